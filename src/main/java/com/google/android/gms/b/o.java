/*
 * Remote interface for reading named flags: each getter takes a flag name, a default value and an
 * int source, and returns a value of its type, while init takes a wrapper object.
 */
package com.google.android.gms.b;

import android.os.IInterface;
import android.os.RemoteException;

public interface o extends IInterface {
    boolean getBooleanFlagValue(String name, boolean defaultValue, int source) throws RemoteException;

    int getIntFlagValue(String name, int defaultValue, int source) throws RemoteException;

    long getLongFlagValue(String name, long defaultValue, int source) throws RemoteException;

    String getStringFlagValue(String name, String defaultValue, int source) throws RemoteException;

    void init(com.google.android.gms.a.a wrapper) throws RemoteException;
}
