package com.zendafen.b2.ad.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GeneralUtilitiesTest {

  @Test
  public void withoutAJnlpClientTheDevelopmentStubAnswers() {
    // Runs outside a JNLP client, so every lookup below is answered by the development stub.
    GeneralUtilities.getInstance();

    assertTrue(GeneralUtilities.getBasicService() instanceof BasicServiceImpl);
    assertTrue(GeneralUtilities.getService("javax.jnlp.FileOpenService") instanceof FileOpenServiceImpl);
    // a service the stub does not hold gives null, not an exception
    assertNull(GeneralUtilities.getService("javax.jnlp.PersistenceService"));
    // The title is expected to come from jnlp.properties on the test class path.
    assertEquals("from jnlp.properties", System.getProperty("title"));
    // no messages bundle on this class path
    assertEquals("", GeneralUtilities.getMsg("hello"));
    // A missing image still gives a 24-pixel-wide icon rather than null.
    assertEquals(24, GeneralUtilities.getImageIcon("no/such/image.gif").getIconWidth());
  }
}
