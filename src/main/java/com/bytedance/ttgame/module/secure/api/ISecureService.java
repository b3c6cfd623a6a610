package com.bytedance.ttgame.module.secure.api;

public interface ISecureService {

    /** The security headers for the game's requests, as JSON object text. */
    String getSecureHeaders();
}
