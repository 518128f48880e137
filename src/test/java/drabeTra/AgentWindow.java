package drabeTra;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the window through Config.main over an empty agent folder (AGENT_DIR, set by the build),
 * and answers the modal dialogs that its actions open.
 */
public abstract class AgentWindow {
	/**
	 * The AGENT_DIR variable must be set; new File(null) throws a NullPointerException.
	 */
	static final Path AGENT_DIR = new File(System.getenv("AGENT_DIR")).toPath();

	Config m_Config;

	@Before
	public void emptyAgentFolder() throws IOException {
		if (Files.exists(AGENT_DIR))
			try (var files = Files.walk(AGENT_DIR)) {
				// Reverse order puts every path after its contents, so files go before their
				// folders. The result of each delete is ignored.
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		// Creates the folder again, empty, for the next test.
		Files.createDirectories(AGENT_DIR);
	}

	@After
	public void closeWindow() throws Exception {
		// Null when the test never started the window.
		if (m_Config != null)
			SwingUtilities.invokeAndWait(m_Config::dispose);
	}

	/** Starts the window as the README does; main keeps no reference, so the frame is looked up. */
	Config start(String... args) throws Exception {
		// invokeAndWait returns only after main has run, so the frame exists for the lookup below.
		SwingUtilities.invokeAndWait(() -> Config.main(args));
		// Frames from earlier tests stay in getFrames after dispose; isShowing picks the one just
		// opened.
		for (Frame frame : Frame.getFrames())
			if (frame instanceof Config && frame.isShowing())
				m_Config = (Config) frame;
		return m_Config;
	}

	static void write(String name, String text) throws IOException {
		Files.writeString(AGENT_DIR.resolve(name), text);
	}

	/** The agent file's text, or null where it doesn't exist. */
	static String read(String name) throws IOException {
		Path file = AGENT_DIR.resolve(name);
		return Files.exists(file) ? Files.readString(file) : null;
	}

	/** A private field of the window's, read as the user would see it on screen. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Runs the action on the event thread, closes each dialog that it opens, and hands back the
	 * dialogs' texts in order; what the action throws is thrown here.
	 */
	static List<String> answer(Runnable action) throws Exception {
		List<String> texts = new ArrayList<>();
		AtomicReference<RuntimeException> thrown = new AtomicReference<>();
		CountDownLatch done = new CountDownLatch(1);
		// invokeLater, not invokeAndWait, keeps the test thread free to close dialogs while the
		// action is blocked in one.
		SwingUtilities.invokeLater(() -> {
			try {
				action.run();
			} catch (RuntimeException e) {
				thrown.set(e);
			} finally {
				done.countDown();
			}
		});
		// Gives up 20 seconds after the action was queued, checking every 20 milliseconds.
		long end = System.currentTimeMillis() + 20000;
		while (!done.await(20, TimeUnit.MILLISECONDS)) {
			assertTrue("the action is still running", System.currentTimeMillis() < end);
			// A modal dialog runs its own event loop, so this gets through while it is open.
			SwingUtilities.invokeAndWait(() -> {
				for (Window window : Window.getWindows())
					if (window instanceof JDialog && window.isShowing()) {
						texts.add(text(window));
						// Closing the dialog lets the blocked call inside the action return, so
						// the action can go on.
						window.dispose();
					}
			});
		}
		if (thrown.get() != null)
			throw thrown.get();
		return texts;
	}

	/** A message dialog's message, or the help dialog's text. */
	private static String text(Container container) {
		// Searches depth first: the first option pane or text area found wins, and null means
		// neither was found.
		for (Component child : container.getComponents()) {
			if (child instanceof JOptionPane)
				return String.valueOf(((JOptionPane) child).getMessage());
			if (child instanceof JTextArea)
				return ((JTextArea) child).getText();
			String text = child instanceof Container ? text((Container) child) : null;
			if (text != null)
				return text;
		}
		return null;
	}
}
