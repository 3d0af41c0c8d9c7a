/*
 * Holds one reply: its own id, the review it belongs to, the creator and the replied-to party, and
 * the reply text.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 评论回复
 */
@Setter
@Getter
public class CourseRepalyPageVO {

    private String reviewReplayId;
    private String courseReviewId;
    private String createId;
    private String createName;
    private String replayId;
    private String replayName;
    private String replayContent;
}
