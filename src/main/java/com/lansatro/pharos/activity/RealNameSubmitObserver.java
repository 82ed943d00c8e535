/*
 * Completes the real-name submission: on success it refreshes the user session token and then
 * closes RealNameAuthenActivity; on error the screen stays open with nothing changed.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.UserSession;

/**
 * On a successful real-name submission, refreshes the session and closes the screen.
 */
class RealNameSubmitObserver extends BaseObserver<GlobalBeanModel>{
final RealNameAuthenActivity activity;

RealNameSubmitObserver(RealNameAuthenActivity activity) {

        this.activity=activity;
        }

@Override
public void success(GlobalBeanModel result){
        UserSession.getInstance().refreshToken();
        activity.finish();

        }

@Override
public void error(NetException.ResponseException pE){

        }
        }
