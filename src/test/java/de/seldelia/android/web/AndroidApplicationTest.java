package de.seldelia.android.web;

import static org.junit.Assert.assertEquals;

import java.security.Principal;

import javax.ws.rs.core.SecurityContext;

import org.jboss.resteasy.core.Dispatcher;
import org.jboss.resteasy.mock.MockHttpRequest;
import org.jboss.resteasy.mock.MockHttpResponse;
import org.jboss.resteasy.spi.ResteasyDeployment;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs requests through {@link AndroidApplication} as RESTEasy deploys it, role based security on.
 */
public class AndroidApplicationTest {

	private static Dispatcher dispatcher;

	@BeforeClass
	public static void deploy() {
		ResteasyDeployment deployment = new ResteasyDeployment();
		deployment.setApplication(new AndroidApplication());
		deployment.setSecurityEnabled(true);
		deployment.start();
		dispatcher = deployment.getDispatcher();
	}

	/**
	 * Invokes the request as a caller that has the role android.user or not.
	 */
	private static MockHttpResponse invoke(MockHttpRequest request, final boolean androidUser) {
		dispatcher.getDefaultContextObjects().put(SecurityContext.class, new SecurityContext() {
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
		});
		MockHttpResponse response = new MockHttpResponse();
		dispatcher.invoke(request, response);
		return response;
	}

	@Test
	public void versionInfo() throws Exception {
		MockHttpResponse response = invoke(MockHttpRequest.get("/android"), true);
		assertEquals(200, response.getStatus());
		assertEquals("Android REST Interface V1.0 2013", response.getContentAsString());
	}

	@Test
	public void callerWithoutRoleIsForbidden() throws Exception {
		assertEquals(403, invoke(MockHttpRequest.get("/android"), false).getStatus());
	}
}
