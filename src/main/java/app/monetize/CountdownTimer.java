package app.monetize;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.mourrtec.twinpuzzle.R;

import java.util.Timer;
import java.util.TimerTask;

//used to display current playing time to the user
//singleton that is shared between intents and bound to UI
public class CountdownTimer{
    public int hours = 0;
    public int minutes = 0;
    public int seconds = 0;

    public Timer timer;
    public TimerTask task;

    private static CountdownTimer instance = null;

    private CountdownTimer(){}

    /**
     * context must be an Activity or the cast throws. Views it lacks come back null and are
     * skipped on each tick.
     */
    public static CountdownTimer bindAndStart(Context context, Boolean reset){
        //bind UI to timer
        if(instance == null){
            instance = new CountdownTimer();
        }
        //allow timer to be updated by main thread
        Activity activity = (Activity) context;
        instance.activity = activity;
        instance.hoursView = activity.findViewById(R.id.textViewHoursValue);
        instance.minutesView = activity.findViewById(R.id.textViewMinutesValue);
        instance.secondsView = activity.findViewById(R.id.textViewSecondsValue);
        instance.startTimer(reset);

        return instance;
    }

    Activity activity = null;
    TextView hoursView = null;
    TextView minutesView = null;
    TextView secondsView = null;
    /**
     * bindAndStart never clears this, so a timer paused before a rebind stays paused until resume.
     */
    boolean paused = false;

    public void resume(){
        paused = false;
    }

    //NOTE: when a new activty is launched, just have it bind its own timer AND start another if needed
    private void startTimer(Boolean reset) {
        if(reset) {
            hours = 0;
            minutes = 0;
            seconds = 0;
        }
        if(instance.timer != null){
            instance.timer.cancel();
        }
        instance.timer = new Timer();
        //tick timer every second
        if(instance.task != null){
            instance.task.cancel();
        }

        instance.task = new TimerTask() {
            @Override
            public void run() {
                // Ticks while paused are dropped, not queued, so paused time is never counted.
                if(paused){return;}

                instance.seconds++;
                // Carry seconds into minutes and minutes into hours, e.g. 0:59:59 ticks to
                // 1:00:00. Hours have no upper bound.
                if(instance.seconds >= 60){
                    instance.seconds = 0;
                    instance.minutes++;
                }
                if(instance.minutes >= 60){
                    instance.minutes = 0;
                    instance.hours++;
                }
                //update all registered ui components
                instance.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(instance.hoursView != null){
                            instance.hoursView.setText(String.valueOf(instance.hours));
                        }

                        if(instance.minutesView != null){instance.minutesView.setText(String.valueOf(instance.minutes));}
                        if(instance.secondsView != null){instance.secondsView.setText(String.valueOf(instance.seconds));}
                    }
                });
            }
        };
        // The first tick runs at once, so a reset timer shows 1 second right away and then adds
        // one every 1000 ms.
        instance.timer.schedule(instance.task,0,1000);
    }

    public void pause(){
        paused = true;
    }
}
