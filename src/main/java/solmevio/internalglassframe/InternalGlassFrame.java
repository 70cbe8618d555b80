package solmevio.internalglassframe;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * 内部フレームをGlassPaneで実現するクラス
 *
 */
public class InternalGlassFrame 
{
	/**
	 * グラスパネル
	 */
	private JDesktopPane glass = null;
	
	/**
	 * メインフレーム
	 */
	private JRootPane parentFrame = null;
	
	/**
	 * メインのデスクトップ
	 */
	private JDesktopPane desktopPane = null;
	
	/**
	 * オリジナルのグラスペイン
	 */
	private Component orgGlassPane = null;
	
	/**
	 * 閉じるボタン時にグラスペインを閉じるリスナー
	 */
	private InternalFrameAdapter closeListener = new InternalFrameAdapter() 
	{
		public void internalFrameClosed(InternalFrameEvent e) 
		{
			// 閉じる
			glass.setVisible(false);
			
			// オリジナルのグラスペインを設定
			parentFrame.setGlassPane(orgGlassPane);
		}
	};
	
	/**
	 * コンストラクター <br>
	 * 
	 * @param p_parentFrame ルートペイン
	 * @param p_desktopPane デスクトップペイン
	 */
	public InternalGlassFrame(JRootPane p_parentFrame, JDesktopPane p_desktopPane)
	{
		// グラスパネルの作成
		glass = new PrintGlassPane();

		// コピー
		parentFrame = p_parentFrame;

		// デスクトップペイン
		desktopPane = p_desktopPane;
	}

	/**
	 * フレーム内にメッセージを表示 <br>
	 * 
	 * @param p_message		メッセージ
	 * @param p_title			タイトル
	 */
	public void showInternalMessage(Object p_message, String p_title)
	{
		// INFORMATION_MESSAGE is the default type.
		showInternalMessage(p_message, p_title, JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * フレーム内にメッセージを表示 <br>
	 * 
	 * @param p_message		メッセージ
	 * @param p_title			タイトル
	 * @param p_messageType	メッセージのタイプ
	 */
	public void showInternalMessage(Object p_message, String p_title, int p_messageType)
	{
		JOptionPane optionPane = new JOptionPane();
		optionPane.setMessage(p_message);
		optionPane.setMessageType(p_messageType);
		// createInternalFrame places the frame on the main desktop pane, not on the glass pane, so
		// the message can be covered by a glass-pane frame.
		JInternalFrame messageFrame = optionPane.createInternalFrame(desktopPane, p_title);
		messageFrame.setVisible(true);
	}

	/**
	 * 内部フレームを表示(閉じるボタンで削除) <br>
	 * 
	 * @param p_internalFrame 対象の内部フレーム
	 */
	public void showInternalFrame(JInternalFrame p_internalFrame)
	{
		// By default the frame closes the glass pane and is centred.
		showInternalFrame(p_internalFrame, true, true);
	}
	
	/**
	 * 内部フレームを表示 <br>
	 * 
	 * @param p_internalFrame		対象の内部フレーム
	 * @param p_bAddCloseListener	閉じるボタンで削除するかどうか
	 */
	public void showInternalFrame(
		JInternalFrame p_internalFrame, 
		boolean p_bAddCloseListener)
	{
		showInternalFrame(p_internalFrame, p_bAddCloseListener, true);
	}
	
	/**
	 * 内部フレームを表示 <br>
	 * 
	 * @param p_internalFrame 	対象の内部フレーム <br>
	 * @param p_bAddCloseListener	閉じるボタンで削除するかどうか <br>
	 * @param p_bCenter 			画面中央に配置するか <br>
	 */
	public void showInternalFrame(
		JInternalFrame p_internalFrame, 
		boolean p_bAddCloseListener, boolean p_bCenter)
	{
		// 前のグラスペインは非表示
		glass.setVisible(false);
		
		// The current glass pane is captured before glass is installed below, so closing the frame
		// restores it. The listener is added to the given frame only once.
		if(p_bAddCloseListener)
		{
			// オリジナルのグラスペインを取得(glassが設定済みなら取得済み)
			if(parentFrame.getGlassPane() != glass)
				orgGlassPane = parentFrame.getGlassPane();
			
			// 閉じるボタン時にグラスペインを閉じる
			p_internalFrame.removeInternalFrameListener(closeListener);
			p_internalFrame.addInternalFrameListener(closeListener);
		}
		
		// 表示するフレームを追加(PrintGlassPane、表示中なら追加済み)
		if(p_internalFrame.getParent() != glass)
			glass.add(p_internalFrame);
		
		// 画面の中心を計算
		if(p_bCenter) {
			// Centred in the content pane. For example, a width of 600 and a frame of 200 give x =
			// (600 - 200) * 0.5 = 200. A frame larger than the content pane gets a negative
			// position.
			p_internalFrame.setLocation(
				(int)((parentFrame.getContentPane().getWidth() - p_internalFrame.getWidth()) * 0.5), 
				(int)((parentFrame.getContentPane().getHeight() - p_internalFrame.getHeight()) * 0.5));
		}
		
		// ルートペインにグラスペインを設定
		parentFrame.setGlassPane(glass);
		
		// グラスペインを表示
		glass.setVisible(true);
		
		// フレームを表示
		p_internalFrame.setVisible(true);
		
		// A vetoed selection is ignored, and the frame stays shown but unfocused.
		try {
			// フォーカスを設定
			p_internalFrame.setSelected(true);
		} catch (PropertyVetoException e1) {}
	}
}
