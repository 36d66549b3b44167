package com.jaltetro.ai.client.domain.message.lowlevel;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A message from the native recorder, carrying the raw event with its task mining details.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class LowLevelMessage extends Message {

    private LowLevelEvent event = new LowLevelEvent();

    @Data
    @NoArgsConstructor
    public static class LowLevelEvent {

        private TaskMiningDetails taskMiningDetails;

        /**
         * Same shape as TaskMiningDetailsProto.
         */
        @Data
        @NoArgsConstructor
        public static class TaskMiningDetails {

            private boolean webApp;
            private ActivityRecord activityRecord;

            @Data
            @NoArgsConstructor
            public static class ActivityRecord {

                private Map<String, String> attributes;
                private Map<String, String> businessAttributes;
                private String url;
                private String uuid;
                private String name;
                private String user;
                private int pageX;
                private int pageY;
                private String timestamp;
            }
        }
    }
}
