package rts;

import de.seldelia.android.web.bus.logicAdapters.AndroidFacadeRemote;
import de.seldelia.domain.values.android.area.AreasWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stand-in for the rts server's AndroidFacade bean: holds its areas (system property <code>rts.areas</code>,
 * comma separated) and the registered task management devices in memory.
 */
public class AndroidFacade implements AndroidFacadeRemote {

	private static final Log log = LogFactory.getLog(AndroidFacade.class);

	/**
	 * Registration id, IMEI and user name of each device, by unit id
	 */
	private final Map<Long, List<String>> devices = new HashMap<Long, List<String>>();

	public AreasWrapper getAllAreas() {
		String areas = System.getProperty("rts.areas", "");
		AreasWrapper wrapper = new AreasWrapper();
		wrapper.setAreas(areas.isEmpty() ? new ArrayList<String>() : Arrays.asList(areas.split(",")));
		return wrapper;
	}

	public synchronized void regsiterTaskManagementDevice(long unitId, String regID, String imei, String username) {
		log.info("register device of unit " + unitId + ": regid " + regID + ", imei " + imei + ", username " + username);
		devices.put(unitId, Arrays.asList(regID, imei, username));
	}

	public synchronized List<String> getDevice(long unitId) {
		return devices.get(unitId);
	}
}
