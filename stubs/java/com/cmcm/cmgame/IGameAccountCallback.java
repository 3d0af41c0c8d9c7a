// Stand-in for the CmGame SDK (not served by any registry; no game server here): told the game account id.
package com.cmcm.cmgame;

public interface IGameAccountCallback {
    void onGameAccount(String uid);
}
