package de.seldelia.android.web.bus.logicAdapters;

import de.seldelia.domain.values.android.area.AreasWrapper;

/**
 * Remote interface of the server's AndroidFacade bean, looked up as <code>rts/AndroidFacade/remote</code>.
 */
public interface AndroidFacadeRemote {

	/**
	 * Gets all areas present within the app
	 * @return A wrapper object containing all areas
	 */
	AreasWrapper getAllAreas();

	/**
	 * Registers a task management device for the given unit
	 */
	void regsiterTaskManagementDevice(long unitId, String regID, String imei, String username);
}
