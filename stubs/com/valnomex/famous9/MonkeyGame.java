package com.valnomex.famous9;

import java.awt.*;
import java.awt.event.*;
import javax.swing.*;

// Stand-in for the Monkey engine's host (the phone app shell), which the Monkey toolchain would supply and no registry serves.
// A 540x960 window: left mouse button is touch 0, Escape is key 27, Backspace is the back button.
public class MonkeyGame
{
	public static void main(String[] args){
		BBGame.m_stateFile=System.getProperty("famous9.state",System.getProperty("user.home")+"/.famous9-state.json");
		EventQueue.invokeLater(MonkeyGame::m_open);
	}
	private static void m_open(){
		bb_.bbInit();
		bb_.bbMain();
		BBGame t_game=BBGame.Game();
		JFrame t_frame=new JFrame("Famous");
		JPanel t_panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(t_game.m_canvas,0,0,null);
			}
		};
		t_panel.setPreferredSize(new Dimension(t_game.m_width,t_game.m_height));
		t_panel.setFocusable(true);
		MouseAdapter t_mouse=new MouseAdapter(){
			private void m_touch(int t_kind,MouseEvent t_e){
				if(SwingUtilities.isLeftMouseButton(t_e)){
					t_game.p_TouchEvent(t_kind,t_e.getX(),t_e.getY());
				}
			}
			@Override
			public void mousePressed(MouseEvent t_e){
				m_touch(0,t_e);
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				m_touch(1,t_e);
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				m_touch(2,t_e);
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		t_panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				if(t_e.getKeyCode()==KeyEvent.VK_ESCAPE){
					t_game.p_KeyEvent(27);
				}else if(t_e.getKeyCode()==KeyEvent.VK_BACK_SPACE){
					t_game.p_BackEvent();
				}
			}
		});
		t_frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		t_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e){
				t_game.p_CloseEvent();
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				t_game.p_SuspendGame();
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				t_game.p_ResumeGame();
			}
		});
		t_frame.add(t_panel);
		t_frame.pack();
		t_frame.setResizable(false);
		t_frame.setVisible(true);
		t_panel.requestFocusInWindow();
		t_game.p_StartGame();
		long[] t_last={System.nanoTime()};
		Timer t_timer=new Timer(1000/60,null);
		t_timer.addActionListener(t_e->{
			if(t_game.m_ended){
				t_timer.stop();
				t_frame.dispose();
				System.exit(0);
			}
			int t_ms=(int)((System.nanoTime()-t_last[0])/1000000L);
			t_last[0]+=t_ms*1000000L;
			t_game.p_Frame(t_ms);
			t_panel.repaint();
			int t_hz=bb_app.g__updateRate;
			t_timer.setDelay(1000/(t_hz>0?t_hz:60));
		});
		t_timer.start();
	}
}
