/*
 * Drives the app lifecycle: it registers itself as bb_director.g_activity and routes platform
 * callbacks to the active scene and the sound manager. Create, suspend, resume, resize, back and
 * close are handled this way, and it also runs the per-frame update and render loop. Pausing drops
 * the update rate to g_PAUSED_FPS and stops scene updates, though input is still polled. Resuming
 * restores g_NORMAL_FPS. Rendering stops once 300 frames pass without bb_director.g_invalidated
 * being set.
 */
package com.valnomex.famous9;

class c_MainActivity extends c_App
{
	boolean m__isPaused;
	int m__lastUpdateTime;
	boolean m__isBackPressed;
	float m__accelerator;
	int m__drawCount;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		m__isPaused=false;
		m__lastUpdateTime=0;
		m__isBackPressed=false;
		m__accelerator=1.0f;
		m__drawCount=0;
		bb_director.g_activity=this;
		return this;
	}
	@Override
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true));
		// The scroll threshold is 1% of the larger screen side, e.g. 19.2 on a 1920×1080 display.
		bb_director.g_scrollThreshold=bb_math.g_Max(bb_app.g_DeviceHeight(),bb_app.g_DeviceWidth())*0.01f;
		return 0;
	}
	public final void p_pause(boolean t_withMusic){
		if(m__isPaused){
			return;
		}
		boolean t_ok=true;
		if((bb_director.g_activeScene)!=null){
			// The scene can veto the pause by returning false, and then nothing changes.
			t_ok=bb_director.g_activeScene.p_onPause();
		}
		if(t_ok){
			m__isPaused=true;
			// Music is touched only when asked for and a sound manager exists.
			if((bb_director.g_soundManager)!=null && t_withMusic){
				bb_director.g_soundManager.p_syncMusicState();
				bb_director.g_soundManager.p_pauseMusic();
			}
			bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
		}
	}
	@Override
	public final int p_OnSuspend(){
		p_pause(true);
		return 0;
	}
	public final void p_resume(boolean t_withMusic){
		if(!m__isPaused){
			return;
		}
		boolean t_ok=true;
		if((bb_director.g_activeScene)!=null){
			t_ok=bb_director.g_activeScene.p_onResume();
		}
		if(t_ok){
			m__isPaused=false;
			if((bb_director.g_soundManager)!=null && t_withMusic){
				bb_director.g_soundManager.p_resumeMusic();
			}
			bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		}
		// Forces a redraw even when the scene vetoed the resume.
		bb_director.g_invalidated=true;
	}
	@Override
	public final int p_OnResume(){
		// Resets the clock so the first update after resuming does not count the suspended time as
		// elapsed.
		m__lastUpdateTime=bb_app.g_Millisecs();
		p_resume(true);
		bb_director.g_invalidated=true;
		return 0;
	}
	@Override
	public final int p_OnResize(){
		if((bb_director.g_activeScene)!=null){
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		if((bb_director.g_sceneStack)!=null){
			// Stacked scenes are told of the layout change too, not only the active one.
			for(int t_i=0;t_i<bb_director.g_sceneStack.p_Size();t_i=t_i+1){
				bb_director.g_sceneStack.p_Get2(t_i).p_onLayoutChanged();
			}
		}
		return 0;
	}
	public final void p_exitApp(){
		bb_director.g_soundManager.p_stopMusic();
		bb_app.g_EndApp();
	}
	@Override
	public final int p_OnClose(){
		p_exitApp();
		return 0;
	}
	@Override
	public final int p_OnBack(){
		if((bb_director.g_activeScene)!=null){
			// A back press is only flagged here; the next OnUpdate clears the flag after the
			// scene's receiveInput call.
			m__isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	@Override
	public final int p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_ms=bb_app.g_Millisecs();
		// Elapsed time is scaled by m__accelerator: 16 ms stays 16 at 1.0 and becomes 32 at 2.0.
		int t_elapsed=(int)((float)(t_ms-m__lastUpdateTime)*m__accelerator);
		m__lastUpdateTime=t_ms;
		if((bb_director.g_activeScene)!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		// Cleared after input so a back press lasts one input pass; this happens even while
		// paused.
		m__isBackPressed=false;
		if(m__isPaused){
			return 0;
		}
		if((bb_director.g_activeScene)!=null){
			bb_director.g_activeScene.p_update(t_elapsed);
		}
		return 0;
	}
	@Override
	public final int p_OnRender(){
		if((bb_director.g_activeScene)!=null){
			// keeps redrawing for up to 300 frames after the last invalidation
			boolean t_doRender=bb_director.g_invalidated || m__drawCount<300;
			// Any invalidation restarts the 300-frame countdown, and the counter stops at 300.
			if(bb_director.g_invalidated){
				m__drawCount=0;
			}else{
				if(m__drawCount<300){
					m__drawCount+=1;
				}
			}
			if(t_doRender){
				bb_director.g_activeScene.p_draw();
				bb_director.g_invalidated=false;
			}
		}
		return 0;
	}
	/**
	 * Returns the flag; t_alterState false also consumes it, while true leaves it set.
	 */
	public final boolean p_isBackPressed(boolean t_alterState){
		boolean t_wasPressed=m__isBackPressed;
		if(!t_alterState){
			m__isBackPressed=false;
		}
		return t_wasPressed;
	}
	public final void p_setBackPressed(boolean t_isBackPressed){
		m__isBackPressed=t_isBackPressed;
	}
}
