/*
 * Wraps a download's response body so that reading it reports progress. The source is wrapped
 * once, on first call, and every read through it adds to a running count. Each read that brings
 * data posts one progress report through a main-thread executor, so reports arrive later than the
 * read but in order.
 */
package com.lansatro.pharos.net.retrofit.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Passes the body through while it is read, and tells the listener on the main thread how far the
 * download has come: percent, bytes read, total bytes.
 */
public class DownloadResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final DownloadListener listener;
    private final MainThreadExecutor uiExecutor = new MainThreadExecutor();
    private BufferedSource bufferedSource;

    public DownloadResponseBody(ResponseBody responseBody, DownloadListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built lazily and kept, so repeated source() calls share one count instead of starting
        // again at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                long totalRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    if (read != -1) {
                        totalRead += read;
                        // contentLength is -1 when the length is unknown; then total > 0 fails and
                        // no progress is sent, which also keeps the division below from dividing
                        // by zero.
                        long total = contentLength();
                        long done = totalRead;
                        if (listener != null && total > 0) {
                            // 512 of 2048 bytes gives 512 * 100 / 2048 = 25 percent; done is a
                            // copy because totalRead keeps changing before the posted task runs.
                            uiExecutor.execute(() -> listener.onProgress((int) (done * 100 / total), done, total));
                        }
                    }
                    return read;
                }
            });
        }
        return bufferedSource;
    }
}
