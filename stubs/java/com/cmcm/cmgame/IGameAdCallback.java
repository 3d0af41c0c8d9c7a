// Stand-in for the CmGame SDK (not served by any registry; no game server here): told of ad actions inside a game.
package com.cmcm.cmgame;

public interface IGameAdCallback {
    void onGameAdAction(String gameId, int adType, int adAction);
}
