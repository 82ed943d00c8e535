// Stand-in for com.mylhyl.acp.AcpOptions, which is not served at the API this app calls: the
// permissions one request asks for.
package com.mylhyl.acp;

public class AcpOptions {
    final String[] permissions;

    AcpOptions(String[] permissions) {
        this.permissions = permissions;
    }

    public static class Builder {
        private String[] permissions = new String[0];

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(permissions);
        }
    }
}
