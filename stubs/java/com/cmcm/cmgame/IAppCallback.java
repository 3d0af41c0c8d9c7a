// Stand-in for the CmGame SDK (not served by any registry; no game server here): told which game was clicked.
package com.cmcm.cmgame;

public interface IAppCallback {
    void gameClickCallback(String gameId, String gameTitle);
}
