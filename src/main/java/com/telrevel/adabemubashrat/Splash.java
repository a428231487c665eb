/*
 * Shows a splash image, waits _splashTime ms with a CountDownTimer, then fades the image out over
 * the same duration. When the fade ends, the activity finishes itself and starts MainActivity.
 * onDestroy cancels the timer so the fade is not started after the activity is gone.
 */
package com.telrevel.adabemubashrat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Splash extends Activity {

        private ImageView mUiBackground = null;
        public static boolean splashflag=true;
        protected boolean _active = true;
        /**
         * Used both as the timer length and as the fade duration.
         */
        protected int _splashTime = 2000;
        Animation fadeOutAnimation;
        
        CountDownTimer cdt;

        @Override
        public void onCreate(Bundle savedInstanceState) {

                super.onCreate(savedInstanceState);
                setContentView(R.layout.splash);
                
                mUiBackground = findViewById(R.id.uiBackground2);

                fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(),android.R.anim.fade_out);
                // Overrides the duration in the platform fade-out resource.
                fadeOutAnimation.setDuration(_splashTime);

                fadeOutAnimation.setAnimationListener(new Animation.AnimationListener()
                {
                	public void onAnimationStart(Animation animation)
                	{
                		// The image is disabled while it fades out.
                		mUiBackground.setEnabled(false);
                	}
                	
				@Override
                public void onAnimationRepeat(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                        // Finishing before starting MainActivity takes the splash off the back
                        // stack, so back from MainActivity does not return here.
                        finish();
                        Intent i=new Intent(getApplicationContext(),MainActivity.class);
                        startActivity(i);
                }
				});
                
				// Waits _splashTime ms, then the fade runs as long, so MainActivity opens about 4 s after
				// launch.
				cdt=new CountDownTimer(_splashTime, 1000)
				{

					// Only the finish matters; the 1000 ms ticks do nothing.
					@Override
					public void onFinish() {
						mUiBackground.startAnimation(fadeOutAnimation);
						
					}

					@Override
					public void onTick(long millisUntilFinished) {
						
					}
					
				};
				
				cdt.start();
                
        }

		protected void onDestroy() 
		{
			super.onDestroy();
			// Without this, a pending timer could start the fade and launch MainActivity after the
			// splash was destroyed.
			cdt.cancel();
		}


}
