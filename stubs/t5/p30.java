// Plain ad stand-in for the Google Mobile Ads executors: both post to the main looper.
package t5;

import com.facebook.ads.AudienceNetworkAds;
import java.util.concurrent.Executor;

public class p30 {
    public static final Executor a = AudienceNetworkAds::post, b = a;
}
