/*
 * Shows an animated splash screen for three seconds, then starts MainActivity and closes itself.
 */
package com.solmelio.cppprograms;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

public class SplashScreen extends Activity {
    public TextView textView;
    public ImageView imageView;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        imageView=findViewById(R.id.imageViewSS);
        textView=findViewById(R.id.textViewSS);
        // One Animation instance drives both views, so the image and the text move in step.
        Animation myanim=AnimationUtils.loadAnimation(this,R.anim.mytransition);
        imageView.setAnimation(myanim);
        textView.setAnimation(myanim);
        // On API 23 and above, the window is allowed to extend past the screen insets and draw
        // under the system bars.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // The Handler is created on the main thread and posts to its looper. Calling finish after
        // startActivity keeps the splash out of the back stack, so back from the menu never
        // returns here.
        final Handler handler=new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run()
            {
                startActivity(new Intent(getApplicationContext(),MainActivity.class));
                finish();

            }}, 3000);
    }


}
