// Stand-in for the IM SDK's io.rong.push.pushconfig.PushConfig (not served): which vendor push channels
// the app enables and their keys. Kept in memory; the stand-in sends nothing to any vendor.
package io.rong.push.pushconfig;

import io.rong.push.PushType;

import java.util.EnumMap;
import java.util.Map;

public class PushConfig {
    /** Enabled channel -> its app id/key pair (empty for channels without keys). */
    private final Map<PushType, String[]> channels;

    private PushConfig(Map<PushType, String[]> channels) {
        this.channels = channels;
    }

    public static class Builder {
        private final Map<PushType, String[]> channels = new EnumMap<>(PushType.class);

        public Builder enableHWPush(boolean enable) {
            return toggle(PushType.HUAWEI, enable);
        }

        public Builder enableMiPush(String appId, String appKey) {
            channels.put(PushType.XIAOMI, new String[]{appId, appKey});
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            channels.put(PushType.OPPO, new String[]{appKey, appSecret});
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            return toggle(PushType.VIVO, enable);
        }

        private Builder toggle(PushType type, boolean enable) {
            if (enable) {
                channels.put(type, new String[0]);
            } else {
                channels.remove(type);
            }
            return this;
        }

        public PushConfig build() {
            return new PushConfig(new EnumMap<>(channels));
        }
    }
}
