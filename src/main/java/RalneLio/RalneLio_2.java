/*
 * Builds an applet whose root pane holds a desktop pane with one internal frame and a GO button;
 * pressing the button passes a second, closable internal frame with a combo box to
 * InternalGlassFrame, which centers it on the root pane's glass pane above the desktop.
 */
package RalneLio;

import solmevio.internalglassframe.InternalGlassFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JRootPane;

public class RalneLio_2 extends JApplet
{
	private static final long serialVersionUID = 1L;

	// グラスパネル
	InternalGlassFrame internalGlassFrame;
	
	public void init()
	{
		// ルートパネル作成
		JRootPane rp = new JRootPane();
		
		// デスクトップ作成
		JDesktopPane mainDesktopPane = new JDesktopPane();
		
		// メインフレームを作成
		JInternalFrame mainInternalFrame = new JInternalFrame();
		
		// 表示
		mainInternalFrame.setSize(200, 200);
		mainInternalFrame.setLocation(10, 10);
		mainInternalFrame.setVisible(true);
		mainInternalFrame.setTitle("GGG");
		// Null layout, so the button's own setSize and setLocation alone place it.
		mainInternalFrame.setLayout(null);

		JButton btn = new JButton("GO");
		mainInternalFrame.add(btn);
		btn.setSize(100, 100);
		btn.setLocation(10, 10);
		
		// デスクトップペインに追加
		mainDesktopPane.add(mainInternalFrame);
		mainDesktopPane.setVisible(true);
		mainDesktopPane.setLayout(null);
		
		// 関連付け
		rp.getContentPane().add(mainDesktopPane);
		
		rp.setVisible(true);

		// フレーム作成
		final JInternalFrame internalFrameOnGlassPane = new JInternalFrame();
		internalFrameOnGlassPane.setSize(200, 200);
		internalFrameOnGlassPane.setLocation(10, 10);
		internalFrameOnGlassPane.setVisible(true);
		internalFrameOnGlassPane.setTitle("XXX");
		internalFrameOnGlassPane.setLayout(null);
		// Closing disposes the frame, firing the listener that restores the root pane's original
		// glass pane.
		internalFrameOnGlassPane.setClosable(true);
		
		JComboBox<String> cmb = new JComboBox<>();
		cmb.addItem("F1");
		cmb.addItem("F2");
		cmb.addItem("F3");
		// A heavyweight popup opens in its own window, so the list is not hidden beneath the glass
		// pane.
		cmb.setLightWeightPopupEnabled(false);
		cmb.setSize(100, 30);
		internalFrameOnGlassPane.add(cmb);
		
		// サイズ
		setSize(600, 600);

		// グラスペイン
		internalGlassFrame = new InternalGlassFrame(rp, mainDesktopPane);
		
		// 登録
		add(rp);
		
		// ボタンにイベントを登録
		btn.addActionListener(new ActionListener() {
			// Each press reuses the same frame; the helper re-adds it only when it is not already
			// on the glass pane and keeps a single close listener.
			public void actionPerformed(ActionEvent evt) {
				// グラスペインで表示
				internalGlassFrame.showInternalFrame(internalFrameOnGlassPane);
			}
		});
		
		doLayout();
		setVisible(true);
	}
}
