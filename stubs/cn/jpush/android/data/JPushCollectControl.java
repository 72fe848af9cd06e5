// Stand-in for the push SDK's cn.jpush.android.data.JPushCollectControl (not served): which device data
// the push SDK may collect.
package cn.jpush.android.data;

/**
 * This stub only stores the built flags and nothing reads them, while the push SDK uses them to
 * limit what device data it collects.
 */
public class JPushCollectControl {
    private final boolean[] allowed;

    private JPushCollectControl(boolean[] allowed) {
        this.allowed = allowed;
    }

    public static class Builder {
        private final boolean[] allowed = {true, true, true, true, true, true, true};

        public Builder ssid(boolean enable) {
            allowed[0] = enable;
            return this;
        }

        public Builder bssid(boolean enable) {
            allowed[1] = enable;
            return this;
        }

        public Builder imsi(boolean enable) {
            allowed[2] = enable;
            return this;
        }

        public Builder mac(boolean enable) {
            allowed[3] = enable;
            return this;
        }

        public Builder imei(boolean enable) {
            allowed[4] = enable;
            return this;
        }

        public Builder wifi(boolean enable) {
            allowed[5] = enable;
            return this;
        }

        public Builder cell(boolean enable) {
            allowed[6] = enable;
            return this;
        }

        public JPushCollectControl build() {
            return new JPushCollectControl(allowed.clone());
        }
    }
}
