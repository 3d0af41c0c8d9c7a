// Stand-in for the CmGame SDK (not served by any registry; no game server here): told how long a game was played.
package com.cmcm.cmgame;

public interface IGamePlayTimeCallback {
    void gamePlayTimeCallback(String gameId, int playTimeInSeconds);
}
