package solmevio.internalglassframe;

import javax.swing.JDesktopPane;

/**
 * グラスペインに置くデスクトップ <br>
 * 下のデスクトップが見えるように背景は描かない
 *
 */
public class PrintGlassPane extends JDesktopPane
{
	private static final long serialVersionUID = 1L;

	/**
	 * コンストラクター <br>
	 */
	public PrintGlassPane()
	{
		// 透明にする
		setOpaque(false);
	}
}
