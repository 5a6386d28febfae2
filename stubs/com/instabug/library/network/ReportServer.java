// Stand-in: the server that the crash-reporting SDK sends its reports to. It keeps what it was sent.
package com.instabug.library.network;

import java.util.ArrayList;
import java.util.List;

public final class ReportServer {
    private static final List<String> received = new ArrayList<>();

    private ReportServer() {
    }

    public static synchronized void send(String report) {
        received.add(report);
    }

    public static synchronized List<String> getReceived() {
        return new ArrayList<>(received);
    }
}
