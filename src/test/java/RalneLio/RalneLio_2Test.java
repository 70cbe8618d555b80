/*
 * Tests drive RalneLio_2 the way a host would: each test wraps the applet in a frame, calls init,
 * and picks out the nested root pane, its first glass pane, the first internal frame on the
 * content desktop and that frame's first component as the GO button. The tests then click GO and
 * check the XXX frame placed on the glass pane, and that closing XXX puts the first glass pane
 * back. All Swing work runs inside invokeAndWait, so components are touched only on the event
 * dispatch thread.
 */
package RalneLio;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * RalneLio_2をホストのようにフレームに置いて試す
 *
 */
public class RalneLio_2Test
{
	private JFrame host;
	private JRootPane rp;
	private Component orgGlassPane;
	private JInternalFrame ggg;
	private JButton go;

	@Before
	public void setUp() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			RalneLio_2 applet = new RalneLio_2();
			host = new JFrame();
			host.add(applet);
			applet.init();
			host.setSize(640, 660);
			host.setVisible(true);
			// The applet's content pane must hold a nested JRootPane as its first child; if the
			// layout differs, these casts fail the setup.
			rp = (JRootPane)applet.getContentPane().getComponent(0);
			// Kept so a later test can check that closing XXX puts back this same instance.
			orgGlassPane = rp.getGlassPane();
			ggg = ((JDesktopPane)rp.getContentPane().getComponent(0)).getAllFrames()[0];
			go = (JButton)ggg.getContentPane().getComponent(0);
		});
	}

	@After
	public void tearDown() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> host.dispose());
	}

	@Test
	public void initShowsGGGWithGO() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			assertEquals("GGG", ggg.getTitle());
			assertEquals("GO", go.getText());
			assertTrue(go.isShowing());
		});
	}

	@Test
	public void goShowsXXXCentredOnGlassPane() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			go.doClick();
			Container glass = (Container)rp.getGlassPane();
			JInternalFrame xxx = (JInternalFrame)glass.getComponent(0);
			assertEquals("XXX", xxx.getTitle());
			JComboBox<?> cmb = (JComboBox<?>)xxx.getContentPane().getComponent(0);
			assertEquals(3, cmb.getItemCount());
			assertEquals("F3", cmb.getItemAt(2));
			assertTrue(glass.isShowing());
			assertTrue(xxx.isShowing());
			// 下のデスクトップが見える
			assertFalse(glass.isOpaque());
			// Expected centring for a 200-wide frame: a content width of 600 gives x = (600 - 200)
			// / 2 = 200; integer division drops any odd pixel.
			assertEquals((rp.getContentPane().getWidth() - 200) / 2, xxx.getX());
			assertEquals((rp.getContentPane().getHeight() - 200) / 2, xxx.getY());
		});
	}

	@Test
	public void closingXXXRestoresGlassPaneAndGOShowsItAgain() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			go.doClick();
			Container glass = (Container)rp.getGlassPane();
			JInternalFrame xxx = (JInternalFrame)glass.getComponent(0);
			// The count is taken before the second click to check that pressing GO while XXX shows
			// adds no more listeners.
			int listeners = xxx.getInternalFrameListeners().length;
			// 表示中にもう一度押す
			go.doClick();
			assertTrue(xxx.isShowing());
			assertEquals(listeners, xxx.getInternalFrameListeners().length);
			xxx.doDefaultCloseAction();
			assertFalse(glass.isVisible());
			assertSame(orgGlassPane, rp.getGlassPane());
			// After closing, a new click must reuse the same glass container instead of building a
			// new one.
			go.doClick();
			assertSame(glass, rp.getGlassPane());
			assertTrue(xxx.isShowing());
		});
	}
}
