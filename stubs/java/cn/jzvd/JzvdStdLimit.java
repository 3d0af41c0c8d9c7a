// Stand-in for the course player of the app's jiaozivideoplayer fork (the fork is not served): a JzvdStd that keeps the furthest percent watched, lets no seek pass it and reports completion.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

public class JzvdStdLimit extends JzvdStd {

    /** Longest step, in ms, between two progress ticks that still counts as playing on. */
    private static final long MAX_PLAY_STEP = 2000;

    /** Furthest percent watched; read by the callers' save timers on other threads. */
    private volatile int videoLimit;
    private long lastPosition;
    private CompleteListener completeListener;

    public JzvdStdLimit(Context context) {
        super(context);
    }

    public JzvdStdLimit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoLimit(int percent) {
        videoLimit = Math.max(0, Math.min(100, percent));
    }

    public int getVideoLimit() {
        return videoLimit;
    }

    public void setCompleteListener(CompleteListener listener) {
        completeListener = listener;
    }

    private long limitPosition(long duration) {
        return duration * videoLimit / 100;
    }

    /**
     * Playing on past the limit raises it. A jump past it (e.g. to a position saved earlier) is
     * sent back to the limit.
     */
    @Override
    public void onProgress(int progress, long position, long duration) {
        if (duration > 0 && position > limitPosition(duration)) {
            long step = position - lastPosition;
            if (step >= 0 && step <= MAX_PLAY_STEP) {
                videoLimit = Math.max(videoLimit, Math.min(100, progress));
            } else if (mediaInterface != null) {
                mediaInterface.seekTo(limitPosition(duration));
            }
        }
        lastPosition = position;
        super.onProgress(progress, position, duration);
    }

    /** Dragging the progress bar stops at the limit. */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && progress > videoLimit) {
            progress = videoLimit;
            seekBar.setProgress(progress);
        }
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    /** A horizontal swipe over the picture seeks no further than the limit either. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mChangePosition) {
            mSeekTimePosition = Math.min(mSeekTimePosition, limitPosition(getDuration()));
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onAutoCompletion() {
        videoLimit = 100;
        super.onAutoCompletion();
        if (completeListener != null) {
            completeListener.complete();
        }
    }
}
