/*
 * Stand-in for the account server's voucher query, served by StubServer on 127.0.0.1: the vouchers given to each
 * user are kept in memory; the answer counts them and asks for the voucher tip page while the user has any.
 */
package stubhost;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VoucherServer {
    private static final Map<String, Integer> VOUCHERS = new ConcurrentHashMap<>();

    private VoucherServer() {}

    /** Gives a user count more vouchers. */
    public static void give(String userId, int count) {
        VOUCHERS.merge(userId, count, Integer::sum);
    }

    /** The calls file's form of give: ["userId",count]. */
    public static void give(String json) {
        com.alibaba.fastjson.JSONArray args = com.alibaba.fastjson.JSON.parseArray(json);
        give(args.getString(0), args.getIntValue(1));
    }

    static void routes() {
        StubServer.route("/user/voucher", (p, ex) -> {
            int count = VOUCHERS.getOrDefault(String.valueOf(p.get("userId")), 0);
            return "{\"status\":1,\"code\":0,\"msg\":\"ok\",\"voucherCount\":" + count
                    + ",\"showVoucherTip\":" + (count > 0 ? 1 : 0) + "}";
        });
    }
}
