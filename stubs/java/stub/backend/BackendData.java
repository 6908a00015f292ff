// Stand-in for the app's backend (pb.user.UserSdk), written from the app's calls: the seed data
// read from stubs/backend-data.json with Gson. Nothing here talks to an outside host.
package stub.backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Seed of the stand-in backend. Field names are the JSON keys. */
final class BackendData {
    Config config = new Config();
    List<Area> areas = new ArrayList<>();
    List<Anchor> anchors = new ArrayList<>();
    List<PayChannel> payChannels = new ArrayList<>();
    List<Commodity> commodities = new ArrayList<>();
    List<Gift> gifts = new ArrayList<>();
    List<Task> tasks = new ArrayList<>();
    List<Moment> moments = new ArrayList<>();
    List<Integer> browseRecords = new ArrayList<>();  // anchors who saw each new user's profile, latest first
    List<Earning> earnings = new ArrayList<>();        // anchors' call income before the start (the rank)

    static final class Config {
        String appKey = "";
        int heartbeatInterval = 100, matches = 5, dndPeriod = 3600, freeMessageCount = 3;
        String rcAppKey = "", agoraAppId = "";
        int coinExchangeDiamond = 100;  // fewest coins one exchange takes
        int coinsPerDiamond = 10;       // exchange rate
        float ajScale = 1f, fbScale = 1f;
        int vipRewardDiamond = 20, newUserBalance = 0;
        int emailCodeTtl = 600;         // seconds a login code stays valid
        String payUrl = "http://127.0.0.1/pay/";
        List<Banner> banners = new ArrayList<>();
    }

    static final class Banner { String image = "", target = ""; boolean external; }

    static final class Area { int id; String name = "", lang = ""; List<String> countries = new ArrayList<>(); }

    static final class Media { String uri = "", thumb = ""; }

    static final class Anchor {
        int id, areaId, price = 60, fans, birthday;
        String nickname = "", avatar = "", signature = "", country = "", countryIcon = "";
        String status = "Offline", voiceGreeting = "";
        float answerRate;
        List<String> photos = new ArrayList<>();
        List<Media> videos = new ArrayList<>();
    }

    static final class PayChannel { String channel = "", name = "", icon = ""; int payType; boolean external; }

    static final class Commodity {
        int id, amount, bonus, price, discount, vipDays;
        String sku = "", currency = "USD";
        boolean limitedDiscount;
    }

    static final class Gift { int id, price; String name = "", icon = "", animation = ""; List<Integer> areas = new ArrayList<>(); }

    static final class Task { String code = "", type = "TaskSignIn", name = ""; int num = 1, reward; boolean listShow = true; }

    static final class Moment { long id; int anchorId; }

    static final class Earning { int anchorId, amount, daysAgo; }

    static BackendData load(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            BackendData d = new Gson().fromJson(r, BackendData.class);
            if (d.areas.isEmpty()) throw new IOException(file + ": no areas");
            try {
                for (Anchor a : d.anchors) {
                    if (a.price < 1) throw new IOException(file + ": anchor " + a.id + " needs a price of at least 1");
                    pb.Usertype.OnlineStatus.valueOf(a.status);
                }
                for (Task t : d.tasks) pb.Usertype.TaskType.valueOf(t.type);
            } catch (IllegalArgumentException e) {
                throw new IOException(file + ": " + e.getMessage());
            }
            if (d.config.coinsPerDiamond < 1) d.config.coinsPerDiamond = 1;
            return d;
        }
    }
}
