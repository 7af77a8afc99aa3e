package com.valnomex.famous9;

import java.awt.*;
import java.awt.image.BufferedImage;

// Stand-in for the Monkey engine (mojo graphics), which the Monkey toolchain would supply and no registry serves.
// Draws with Java2D into BBGame's canvas.
class bb_graphics
{
	static c_GraphicsContext g_context;
	static Object g_device;
	static Object g_renderDevice;
	private static final Graphics2D g_measure=m_hints(new BufferedImage(1,1,BufferedImage.TYPE_INT_ARGB).createGraphics());
	/**
	 * t_frames and t_flags are ignored, so the whole image loads as one frame; mojo would split it
	 * into that many frames and apply flags such as a mid handle.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		byte[] t_b=BBGame.m_ReadResource(t_path);
		if(t_b==null){
			return null;
		}
		c_Image t_img=new c_Image();
		try{
			t_img.m_image=javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(t_b));
		}catch(java.io.IOException t_e){
			throw new java.io.UncheckedIOException(t_e);
		}
		return t_img.m_image==null?null:t_img;
	}
	public static int g_PushMatrix(){
		g_context.m_stack.push(new java.awt.geom.AffineTransform(g_context.m_matrix));
		return 0;
	}
	public static int g_PopMatrix(){
		g_context.m_matrix=g_context.m_stack.pop();
		return 0;
	}
	public static int g_Translate(float t_x,float t_y){
		g_context.m_matrix.translate(t_x,t_y);
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_r=t_r;
		g_context.m_g=t_g;
		g_context.m_b=t_b;
		return 0;
	}
	public static int g_SetAlpha(float t_a){
		g_context.m_alpha=t_a;
		return 0;
	}
	/**
	 * t_frame is ignored and the image is drawn from its top-left corner, where mojo draws the
	 * chosen frame placed by the image's handle.
	 */
	public static int g_DrawImage2(c_Image t_img,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		Graphics2D t_g=m_begin();
		t_g.translate(t_x,t_y);
		t_g.rotate(-Math.toRadians(t_rotation));
		t_g.scale(t_scaleX,t_scaleY);
		t_g.drawImage(m_tinted(t_img),0,0,null);
		t_g.dispose();
		return 0;
	}
	public static int g_DrawFontText(String t_text,float t_x,float t_y,float t_size,boolean t_bold){
		Graphics2D t_g=m_begin();
		Font t_f=m_font(t_size,t_bold);
		java.awt.font.LineMetrics t_m=t_f.getLineMetrics(t_text,t_g.getFontRenderContext());
		t_g.setFont(t_f);
		t_g.setColor(new Color(m_rgb()));
		t_g.drawString(t_text,t_x,t_y+(t_size+t_m.getAscent()-t_m.getDescent())/2.0f);
		t_g.dispose();
		return 0;
	}
	public static float g_FontTextWidth(String t_text,float t_size,boolean t_bold){
		return (float)m_font(t_size,t_bold).getStringBounds(t_text,g_measure.getFontRenderContext()).getWidth();
	}
	private static Font m_font(float t_size,boolean t_bold){
		return new Font("SansSerif",t_bold?Font.BOLD:Font.PLAIN,1).deriveFont(t_size);
	}
	private static Graphics2D m_hints(Graphics2D t_g){
		t_g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		t_g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		t_g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,RenderingHints.VALUE_FRACTIONALMETRICS_ON);
		t_g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		return t_g;
	}
	// A Graphics2D on the canvas with the context's matrix and alpha; clears the canvas at a frame's first drawing.
	private static Graphics2D m_begin(){
		BBGame t_e=BBGame.Game();
		Graphics2D t_g=m_hints(t_e.m_canvas.createGraphics());
		if(t_e.m_clear){
			t_e.m_clear=false;
			t_g.setColor(Color.BLACK);
			t_g.fillRect(0,0,t_e.m_canvas.getWidth(),t_e.m_canvas.getHeight());
		}
		t_g.setTransform(g_context.m_matrix);
		t_g.setComposite(AlphaComposite.SrcOver.derive(Math.max(0.0f,Math.min(1.0f,g_context.m_alpha))));
		return t_g;
	}
	private static int m_rgb(){
		int t_rgb=0;
		for(float t_c:new float[]{g_context.m_r,g_context.m_g,g_context.m_b}){
			t_rgb=t_rgb<<8|Math.max(0,Math.min(255,(int)t_c));
		}
		return t_rgb;
	}
	// The image multiplied by the current colour (the last tint is kept with the image).
	private static BufferedImage m_tinted(c_Image t_img){
		int t_rgb=m_rgb();
		if(t_rgb==0xffffff){
			return t_img.m_image;
		}
		if(t_img.m_tint!=t_rgb){
			int t_w=t_img.p_Width(),t_h=t_img.p_Height();
			int[] t_px=t_img.m_image.getRGB(0,0,t_w,t_h,null,0,t_w);
			for(int t_i=0;t_i<t_px.length;t_i+=1){
				int t_p=t_px[t_i];
				t_px[t_i]=t_p&0xff000000|(t_p>>16&255)*(t_rgb>>16)/255<<16|(t_p>>8&255)*(t_rgb>>8&255)/255<<8|(t_p&255)*(t_rgb&255)/255;
			}
			t_img.m_tinted=new BufferedImage(t_w,t_h,BufferedImage.TYPE_INT_ARGB);
			t_img.m_tinted.setRGB(0,0,t_w,t_h,t_px,0,t_w);
			t_img.m_tint=t_rgb;
		}
		return t_img.m_tinted;
	}
}
