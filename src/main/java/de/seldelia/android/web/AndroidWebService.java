package de.seldelia.android.web;

import javax.annotation.security.RolesAllowed;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is the main entry of all JAX-RS service.<br />
 * It will provide rudimentary information about the status of the webservice
 */
@Path("android")
@Produces({ "application/xml", "application/json" })
@Consumes({ "application/xml", "application/json" })
@RolesAllowed("android.user")	
public class AndroidWebService
{
	private static final Log log = LogFactory.getLog(AndroidWebService.class);
	private static final String INFO = "Android REST Interface V1.0 2013";

	public AndroidWebService() {
		log.debug("Starting AndroidWebService.");
	}

	// Answers GET on the bare android path with a constant version text, for callers in the
	// android.user role.
	@GET
	public String getVersionInfo() {
		log.info("Retrieving version info message ");
		return INFO;
	}
}
