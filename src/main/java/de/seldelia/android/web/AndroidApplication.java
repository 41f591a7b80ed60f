/*
 * Tells the JAX-RS runtime which resource classes to serve: getClasses collects the version-info,
 * bus passenger and task management services and hands them back as one set.
 */
package de.seldelia.android.web;

import de.seldelia.android.web.bus.passenger.BusPassengerWebService;
import de.seldelia.android.web.task.AndroidTaskWebservice;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.core.Application;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * JAX-RS Application entry.<br/>
 * 
 * Define resources provided by this application. <br/>
 */
public class AndroidApplication extends Application {

	private static final Log log = LogFactory.getLog(AndroidApplication.class);

	public AndroidApplication() {
		log.debug("Starting AndroidApplication");
	}
	
	@Override
	public Set<Class<?>> getClasses() {
		HashSet<Class<?>> s = new HashSet<Class<?>>();
		s.add(AndroidWebService.class);
		s.add(BusPassengerWebService.class);
		s.add(AndroidTaskWebservice.class);
		// Wrapped read-only so callers of getClasses cannot add or remove resources from the
		// returned set.
		return Collections.unmodifiableSet(s);
	}

}
