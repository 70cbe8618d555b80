/*
 * Tests use InternalGlassFrame as a caller would, wrapping a frame's root pane and a desktop that
 * fills the frame. Each test runs on the event thread and builds internal frames with newFrame.
 * The tests check where a shown frame is placed, whether the glass pane is replaced, that messages
 * become internal frames on the main desktop, and what happens when selection is vetoed.
 * optionPaneOf finds a message frame by its title among the desktop's frames.
 */
package solmevio.internalglassframe;

import static org.junit.Assert.*;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * InternalGlassFrameを呼び出し側のように試す
 *
 */
public class InternalGlassFrameTest
{
	private JFrame frame;
	private JDesktopPane desktopPane;
	private InternalGlassFrame internalGlassFrame;

	@Before
	public void setUp() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame();
			desktopPane = new JDesktopPane();
			frame.add(desktopPane);
			frame.setSize(400, 400);
			frame.setVisible(true);
			internalGlassFrame = new InternalGlassFrame(frame.getRootPane(), desktopPane);
		});
	}

	@After
	public void tearDown() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	private static JInternalFrame newFrame()
	{
		// Titled "F", not resizable and closable, so doDefaultCloseAction has an effect.
		JInternalFrame internalFrame = new JInternalFrame("F", false, true);
		// The non-zero origin (5, 7) lets a test tell whether centring moved the frame.
		internalFrame.setBounds(5, 7, 100, 100);
		return internalFrame;
	}

	@Test
	public void withoutCloseListenerOrCentreTheFrameStaysAndGlassPaneIsKept() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			Component orgGlassPane = frame.getGlassPane();
			JInternalFrame internalFrame = newFrame();
			// With both flags false, the frame keeps its bounds and nothing restores the glass
			// pane, so the replacement stays after closing.
			internalGlassFrame.showInternalFrame(internalFrame, false, false);
			assertEquals(5, internalFrame.getX());
			assertEquals(7, internalFrame.getY());
			Component glass = frame.getGlassPane();
			assertNotSame(orgGlassPane, glass);
			internalFrame.doDefaultCloseAction();
			assertSame(glass, frame.getGlassPane());
		});
	}

	@Test
	public void messagesAreInternalFramesOnTheMainDesktop() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			internalGlassFrame.showInternalMessage("m1", "t1");
			internalGlassFrame.showInternalMessage("m2", "t2", JOptionPane.WARNING_MESSAGE);
			assertEquals("m1", optionPaneOf("t1").getMessage());
			// The two-argument form is expected to default to INFORMATION_MESSAGE.
			assertEquals(JOptionPane.INFORMATION_MESSAGE, optionPaneOf("t1").getMessageType());
			assertEquals("m2", optionPaneOf("t2").getMessage());
			assertEquals(JOptionPane.WARNING_MESSAGE, optionPaneOf("t2").getMessageType());
		});
	}

	/**
	 * メインのデスクトップにあるタイトルの内部フレームのJOptionPane
	 */
	private JOptionPane optionPaneOf(String p_title)
	{
		for(JInternalFrame messageFrame : desktopPane.getAllFrames())
		{
			// The frame must also be showing, so a hidden frame with the same title is skipped.
			if(p_title.equals(messageFrame.getTitle()) && messageFrame.isShowing())
			{
				return (JOptionPane)messageFrame.getContentPane().getComponent(0);
			}
		}
		fail("no message frame " + p_title);
		// Never reached, since fail throws, but needed for the method to compile.
		return null;
	}

	@Test
	public void aFrameThatVetoesSelectionIsStillShown() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			JInternalFrame internalFrame = newFrame();
			// Vetoes only the selected property by throwing PropertyVetoException; changes to
			// other properties pass.
			internalFrame.addVetoableChangeListener(e -> {
				if(JInternalFrame.IS_SELECTED_PROPERTY.equals(e.getPropertyName()))
				{
					throw new PropertyVetoException("no", e);
				}
			});
			internalGlassFrame.showInternalFrame(internalFrame);
			// Showing must not depend on selection: the frame is visible even though it stays
			// unselected.
			assertTrue(internalFrame.isShowing());
			assertFalse(internalFrame.isSelected());
		});
	}
}
