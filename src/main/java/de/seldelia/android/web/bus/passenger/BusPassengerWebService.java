package de.seldelia.android.web.bus.passenger;

import de.seldelia.android.web.bus.logicAdapters.AndroidFacadeRemote;
import de.seldelia.domain.values.android.area.AreasWrapper;

import javax.annotation.security.RolesAllowed;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This JAX-RS service provides features for bus passengers using the interface 
 * exposed by {@link AndroidFacadeRemote} hosted by the server.<br />
 */
@Path("android/bus/passenger")
@Produces({ "application/json" })
@Consumes({ "application/json" })
@RolesAllowed("android.user")	
public class BusPassengerWebService
{
	private static final Log log = LogFactory.getLog(BusPassengerWebService.class);

	private AndroidFacadeRemote androidFacade = null;


	// Listed by class, so the runtime creates one instance and repeats this JNDI lookup per
	// request; a failed lookup throws NamingException and fails the request.
	public BusPassengerWebService() throws NamingException {
		log.debug("Starting BusPassengerWebService.");
		InitialContext ctx = new InitialContext();
		androidFacade = (AndroidFacadeRemote) ctx.lookup("rts/AndroidFacade/remote");

	}
	
	/**
	 * Gets all information about all areas present within the app
	 * @return A wrapper object containing all request information
	 */
	@GET
	@Path("area")
	public AreasWrapper getAllAreas()
	{
		log.info("getAllAreas");
		// A null result from the facade becomes an empty 204 response.
		AreasWrapper areas=androidFacade.getAllAreas();
		log.info("Getting wrapper");
		
		return areas;
		
	}

}
