// Stand-in for Yodo1 MAS (com.yodo1.mas): privacy settings given before init (nothing here reads them).
package com.yodo1.mas.helper.model;

public class Yodo1MasAdBuildConfig {

    public static class Builder {

        public Builder enableUserPrivacyDialog(boolean enable) {
            return this;
        }

        public Builder userAgreementUrl(String url) {
            return this;
        }

        public Builder privacyPolicyUrl(String url) {
            return this;
        }

        public Yodo1MasAdBuildConfig build() {
            return new Yodo1MasAdBuildConfig();
        }
    }
}
