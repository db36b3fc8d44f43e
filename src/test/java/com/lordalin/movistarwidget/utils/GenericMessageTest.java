/*
 * Checks how GenericMessage reads a codigo. Of these cases only "0" is valid, while text and null
 * are not. "-1107" and MyHelper.LOGGED_OUT_RESULT_CODE both count as a login timeout, and "-1"
 * does not.
 */
package com.lordalin.movistarwidget.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GenericMessageTest {

    @Test
    public void readsTheCode() {
        assertFalse(new GenericMessage("abc").isValid());
        assertFalse(new GenericMessage((String) null).isValid());
        assertTrue(new GenericMessage("0").isValid());
        assertFalse(new GenericMessage("-1107").isValid());
        assertTrue(new GenericMessage("-1107").isLoginTimeout());
        assertTrue(new GenericMessage(MyHelper.LOGGED_OUT_RESULT_CODE).isLoginTimeout());
        assertFalse(new GenericMessage("-1").isLoginTimeout());
    }

}
