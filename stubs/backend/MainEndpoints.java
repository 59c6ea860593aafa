// Part of the backend stand-in (see BackendServer): the endpoints of login and the user's screens (net.duohuo.magappx.main),
// doing the real work on in-memory state.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

class MainEndpoints implements BackendServer.Endpoints {
    private final BackendServer server;

    MainEndpoints(BackendServer server) {
        this.server = server;
    }

    @Override
    public JSONObject answer(HttpExchange ex, String path, Map<String, String> params, BackendServer.User user) {
        switch (path) {
            default:
                return null;
        }
    }
}
