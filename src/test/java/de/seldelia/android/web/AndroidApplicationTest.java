/*
 * Deploys AndroidApplication in-process with RESTEasy, with role checks on, and sends it mock HTTP
 * requests. The class-wide setup binds a shared AndroidFacade into an in-memory JNDI context under
 * the name the remote interface gives. It also sets the area list the facade reports. Each request
 * installs the test object as the caller's security context, so the androidUser field decides
 * whether role checks pass. The tests cover the version text, refusal without the role, the area
 * JSON and device registration through the facade.
 */
package de.seldelia.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.security.Principal;
import java.util.Arrays;

import javax.naming.InitialContext;
import javax.ws.rs.core.SecurityContext;

import org.jboss.resteasy.core.Dispatcher;
import org.jboss.resteasy.mock.MockHttpRequest;
import org.jboss.resteasy.mock.MockHttpResponse;
import org.jboss.resteasy.spi.ResteasyDeployment;
import org.junit.BeforeClass;
import org.junit.Test;

import rts.AndroidFacade;

/**
 * Runs requests through {@link AndroidApplication} as RESTEasy deploys it, role based security on.<br />
 * The test is the caller's security context: it has the role android.user unless androidUser is false.
 */
public class AndroidApplicationTest implements SecurityContext {

	private static Dispatcher dispatcher;
	/**
	 * Static, so devices registered by one test stay in the map for later tests of this class.
	 */
	private static AndroidFacade facade = new AndroidFacade();
	/**
	 * JUnit creates a new instance for each test method, so this is reset to true for each test.
	 */
	private boolean androidUser = true;

	@BeforeClass
	public static void deploy() throws Exception {
		System.setProperty("java.naming.factory.initial", "org.osjava.sj.MemoryContextFactory");
		// Shared mode lets later InitialContext instances see the binding made below.
		System.setProperty("org.osjava.sj.jndi.shared", "true");
		// The facade splits this value on commas, giving the areas Nord and Sued in that order.
		System.setProperty("rts.areas", "Nord,Sued");
		new InitialContext().bind("rts/AndroidFacade/remote", facade);
		ResteasyDeployment deployment = new ResteasyDeployment();
		deployment.setApplication(new AndroidApplication());
		// Enables role annotations, so each request goes through isUserInRole.
		deployment.setSecurityEnabled(true);
		deployment.start();
		dispatcher = deployment.getDispatcher();
	}

	private MockHttpResponse invoke(MockHttpRequest request) {
		// Set again on every call so the current instance's androidUser value applies.
		dispatcher.getDefaultContextObjects().put(SecurityContext.class, this);
		MockHttpResponse response = new MockHttpResponse();
		dispatcher.invoke(request, response);
		return response;
	}

	@Test
	public void versionInfo() throws Exception {
		assertEquals("Android REST Interface V1.0 2013", invoke(MockHttpRequest.get("/android")).getContentAsString());
	}

	@Test
	public void callerWithoutRoleIsForbidden() throws Exception {
		androidUser = false;
		assertEquals(403, invoke(MockHttpRequest.get("/android")).getStatus());
	}

	@Test
	public void allAreas() throws Exception {
		MockHttpResponse response = invoke(MockHttpRequest.get("/android/bus/passenger/area"));
		assertEquals("{\"areas\":[\"Nord\",\"Sued\"]}", response.getContentAsString());
	}

	@Test
	public void registerDevice() throws Exception {
		// A 204 reply means a successful call that returns no body.
		assertEquals(204, invoke(MockHttpRequest.put("/android/task/register/7/reg/imei/user")).getStatus());
		assertEquals(Arrays.asList("reg", "imei", "user"), facade.getDevice(7));
		// A unit id that cannot be converted to a long gives 404, and the next line confirms
		// nothing was stored.
		assertEquals(404, invoke(MockHttpRequest.put("/android/task/register/x/r/i/u")).getStatus());
		assertNull(facade.getDevice(0));
	}

	public Principal getUserPrincipal() {
		return null;
	}

	public boolean isUserInRole(String role) {
		return androidUser && "android.user".equals(role);
	}

	public boolean isSecure() {
		return false;
	}

	public String getAuthenticationScheme() {
		return BASIC_AUTH;
	}
}
