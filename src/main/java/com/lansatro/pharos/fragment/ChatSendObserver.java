/*
 * Handles the backend reply to forwarding a chat message: success clears the input box, while a
 * failed response leaves the typed text untouched.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * 发送聊天信息
 */
class ChatSendObserver extends BaseObserver<GlobalBeanModel> {
  final ChatMessageSendCallback sender;

  ChatSendObserver(ChatMessageSendCallback sender) {
    this.sender = sender;
  }

  @Override
  public void error(NetException.ResponseException exception) {}

  @Override
  public void success(GlobalBeanModel model) {
    this.sender.fragment.et_input.setText("");
  }
}
