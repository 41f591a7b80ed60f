/*
 * Exposes a PUT endpoint that registers an Android device for task management: the constructor
 * looks up the remote facade through JNDI, and registerDevice logs its four path segments and then
 * passes them to that facade.
 */
package de.seldelia.android.web.task;

import de.seldelia.android.web.bus.logicAdapters.AndroidFacadeRemote;

import javax.annotation.security.RolesAllowed;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.ws.rs.Consumes;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Application;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This JAX-RS service provides features for task management using the {@link AndroidFacadeRemote} lookup registered on the server.
 */

@Path("android/task")
@Produces({ "application/json" })
@Consumes({ "application/json" })
@RolesAllowed("android.user")
public class AndroidTaskWebservice extends Application {

	/**
	 * Logging interface
	 */
	private static final Log log = LogFactory.getLog(AndroidTaskWebservice.class);
	/**
	 * Interface to server
	 */
	private AndroidFacadeRemote androidFacade = null;

	public AndroidTaskWebservice() throws NamingException {
		log.debug("Starting Android task management service.");
		InitialContext ctx = new InitialContext();
		// A missing binding makes the constructor throw NamingException, so no instance exists to
		// serve requests.
		androidFacade = (AndroidFacadeRemote) ctx.lookup("rts/AndroidFacade/remote");
	}

	// The path carries unit id, registration id, IMEI and username in that order, for example PUT
	// android/task/register/7/abc/123/user1; the first segment must parse as a long, and no body
	// is returned.
	@PUT
	@Path(value = "/register/{uid}/{regid}/{imei}/{un}")
	public void registerDevice(@PathParam("uid") long unitId, @PathParam("regid") String regID,
			@PathParam("imei") String imei, @PathParam("un") String username) {
		log.info("register device: \n" + "uid: " + unitId + " \n" + "regid: " + regID + " \n" + "imei: " + imei
				+ " \n " + "username: " + username);
		androidFacade.regsiterTaskManagementDevice(unitId, regID, imei, username);
	}

}
