package com.jalvito.stub.server;

/**
 * Part of the backend stand-in (stubs/server): one part of the app's backend; it loads its seed
 * file into the store and registers the endpoints of its part.
 */
public interface Part {
    void register(BackendStub server);
}
