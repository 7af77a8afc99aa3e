package com.valnomex.famous9;
import org.junit.Test;
public class LevelShotTmpTest{
	static void shot(String n) throws Exception{ javax.imageio.ImageIO.write(BBGame.Game().m_canvas,"png",new java.io.File("/tmp/lv/"+n+".png")); }
	@Test public void shots() throws Exception{
		Harness.start(true);
		c_WordData w=c_Data.m_quotes.p_Get(c_Data.m_words[0][0]); w.m_status[0]=1;
		c_Data.m_quotes.p_Get(c_Data.m_words[0][1]).m_status[0]=1;
		c_Data.m_quotes.p_Get(c_Data.m_words[0][2]).m_status[0]=1;
		for(int l=2;l<12;l++) c_Data.m_quotes.p_Set2(c_Data.m_words[l][0],w);
		c_Data.m_setLevelStatus(2,1);
		Harness.tap(Harness.scene(c_TitleScene.class).m_playButton);
		shot("day");
		Harness.key(27);
		Harness.tap(Harness.scene(c_TitleScene.class).m_colorModeButton);
		Harness.tap(Harness.scene(c_TitleScene.class).m_playButton);
		shot("night");
		BBGame g=BBGame.Game(); g.p_TouchEvent(0,270,800); Harness.frames(1);
		for(int i=1;i<=10;i++){ g.p_TouchEvent(1,270,800-i*40); Harness.frames(1);} 
		g.p_TouchEvent(2,270,400); Harness.frames(3);
		shot("fling");
		Harness.frames(60);
		shot("flingend");
	}
}
