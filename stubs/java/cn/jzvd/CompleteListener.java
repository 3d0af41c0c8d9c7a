// Stand-in for the completion callback of the app's jiaozivideoplayer fork (the fork is not served): told when a video has played to its end.
package cn.jzvd;

public interface CompleteListener {
    void complete();
}
