/*
 * Checks that the Password tab accepts a matching password of 4 to 16 allowed characters, keeps it
 * until Apply writes it to the password file, and refuses anything else with a message and without
 * storing it. enter types both fields by reflection and presses Enter in the second field,
 * returning the dialogs that opened.
 */
package drabeTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.List;

import javax.swing.JPasswordField;

import org.junit.Test;

public class PWTabTest extends AgentWindow {

	/** Types both entries and presses Enter in the second; hands back the message shown. */
	private List<String> enter(PWTab tab, String password, String verification) throws Exception {
		JPasswordField newPassword = field(tab, "newPassword");
		JPasswordField verifyPassword = field(tab, "verifyPassword");
		return answer(() -> {
			newPassword.setText(password);
			verifyPassword.setText(verification);
			verifyPassword.postActionEvent();
		});
	}

	@Test
	public void aGoodPasswordIsStoredOnApply() throws Exception {
		Config config = start("\0");
		PWTab tab = config.m_TabbedConfigPanes.m_PWTab;
		UtilityApplyButton apply = config.m_UMButtonPane.m_UtilityApplyButton;

		// An accepted password only prompts, and nothing is written until Apply.
		assertEquals(List.of("Press Apply to store the new password."), enter(tab, "Secret12", "Secret12"));
		assertNull(read("password"));
		answer(apply::doClick);
		assertEquals("Secret12", read("password"));
	}

	@Test
	public void aBadPasswordIsRefusedAndNotKept() throws Exception {
		Config config = start("\0");
		PWTab tab = config.m_TabbedConfigPanes.m_PWTab;

		assertEquals(List.of("Passwords do not match"), enter(tab, "Secret12", "Secret13"));
		// A verification that is one character longer counts as a mismatch.
		assertEquals(List.of("Passwords do not match"), enter(tab, "Secret12", "Secret123"));
		assertEquals(List.of("Invalid character detected"), enter(tab, "Secret-12", "Secret-12"));
		// 3, 17 and 0 characters all fall outside the 4 to 16 range.
		assertEquals(List.of("Passwords must be 4 to 16 characters"), enter(tab, "abc", "abc"));
		assertEquals(List.of("Passwords must be 4 to 16 characters"), enter(tab, "a234567890123456z", "a234567890123456z"));
		assertEquals(List.of("Passwords must be 4 to 16 characters"), enter(tab, "", ""));

		assertFalse(config.m_UMButtonPane.m_UtilityApplyButton.isEnabled());
		// Calling store directly, after only refused entries, is expected to write nothing and
		// open no dialog.
		assertEquals(List.of(), answer(tab::store));
		assertNull(read("password"));
	}
}
