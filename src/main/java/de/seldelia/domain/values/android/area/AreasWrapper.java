/*
 * Holds area names as one list bean property, which stays null until set.
 */
package de.seldelia.domain.values.android.area;

import java.util.List;

/**
 * Wraps all areas, by name.
 */
public class AreasWrapper {

	private List<String> areas;

	public List<String> getAreas() {
		return areas;
	}

	public void setAreas(List<String> areas) {
		this.areas = areas;
	}
}
