// Stand-in for GSYVideoPlayer's all-events callback, by the shrunk name the code implements. Each
// method gets the url, then the title and the player. Those the stand-in player calls: s preparing
// started, i prepared (playing), c playback completed, d playback failed, e start clicked after an
// error, r thumb clicked to start, p blank area clicked, b blank area clicked in full screen.
package com.shuyu.gsyvideoplayer.c;

public interface h {
    void a(String url, Object... objects);
    void b(String url, Object... objects);
    void c(String url, Object... objects);
    void d(String url, Object... objects);
    void e(String url, Object... objects);
    void f(String url, Object... objects);
    void g(String url, Object... objects);
    void h(String url, Object... objects);
    void i(String url, Object... objects);
    void j(String url, Object... objects);
    void k(String url, Object... objects);
    void l(String url, Object... objects);
    void m(String url, Object... objects);
    void n(String url, Object... objects);
    void o(String url, Object... objects);
    void p(String url, Object... objects);
    void q(String url, Object... objects);
    void r(String url, Object... objects);
    void s(String url, Object... objects);
    void t(String url, Object... objects);
    void u(String url, Object... objects);
    void v(String url, Object... objects);
}
