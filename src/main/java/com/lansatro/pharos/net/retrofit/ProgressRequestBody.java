/*
 * RequestBody decorator that reports upload progress. writeTo wraps the outgoing sink in a
 * counting ForwardingSink and lets the delegate write through a buffer over it. Each chunk that
 * reaches the network sink calls onUpload with the fraction sent, the bytes sent, the total length
 * and a done flag. Content length and type come straight from the delegate, and subclasses supply
 * onUpload.
 */
package com.lansatro.pharos.net.retrofit;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public abstract class ProgressRequestBody extends RequestBody {
    //实际的待包装请求体
    private final RequestBody delegate;

    /**
     * 构造函数，赋值
     *
     * @param delegate 待包装的请求体
     */
    public ProgressRequestBody(RequestBody delegate) {
        // Rejects a null delegate at construction, so every later call can use it without a check.
        if (null == delegate) throw new NullPointerException("delegate not be empty.");
        this.delegate = delegate;
    }

    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            //当前写入字节数
            long bytesWritten = 0L;
            //总字节长度，避免多次调用contentLength()方法
            long contentLength = -1L;

            //往sink写入时记录写入过程，将数据写入分装
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Counting runs after super.write, so only bytes the downstream sink accepted are
                // reported; if the write throws, no callback runs.
                super.write(source, byteCount);
                // The length is read once on the first chunk. Example: for a 1000-byte body
                // written as 600 and then 400 bytes, the callbacks get 0.6 with done false, then
                // 1.0 with done true.
                if (contentLength == -1L) {
                    contentLength = contentLength();
                }
                //增加当前写入的字节数
                bytesWritten += byteCount;
                //回调上传接口
                onUpload(((double) bytesWritten / contentLength), bytesWritten, contentLength, bytesWritten == contentLength);
            }
        };
    }

    /**
     * 返回实际的待包装请求体
     */
    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    /**
     * 返回实际的待包装请求体的类型
     */
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    /**
     * 返回自定义的输出流，用来监听写入进度
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        // A fresh counting sink is made on each call, so writing the body again, as on a retry,
        // restarts the count from zero.
        BufferedSink bufferedSink = Okio.buffer(sink(sink));
        if (bufferedSink == null) {
            bufferedSink = Okio.buffer(sink(sink));
        }
        //写入
        delegate.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }


    /**
     * 抽象方法，用于回调监听
     *
     * @param progress     上传进度
     * @param bytesWritten 已写入字节数
     * @param totalLength  总字节长度
     * @param done         是否完成
     */
    protected abstract void onUpload(double progress, long bytesWritten, long totalLength, boolean done);
}
