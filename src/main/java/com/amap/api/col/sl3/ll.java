/*
 * Chains byte-array stages, each holding its next stage in c and its input in d. Calling the final
 * a() on one stage runs it and every later stage in turn, feeding each output into the next
 * stage's input.
 */
package com.amap.api.col.sl3;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class ll
{
    ll c;
    /**
     * Input for this stage; for each later stage, a() overwrites it with the previous stage's
     * output first.
     */
    byte[] d = null;

    ll()
    {
    }

    ll(ll next)
    {
        this.c = next;
    }

    // Runs each stage of the chain, passing its output on as the next stage's input.
    public final byte[] a() throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException
    {
        ll it = this;
        byte[] tmp;
        do
        {
            tmp = it.a(it.d);
            it = it.c;
            if (it != null)  it.d = tmp;
        } while (it != null);
        // Result of the last stage reached.
        return tmp;
    }

    public void b(byte[] buffer)
    {
    }

    protected abstract byte[] a(byte[] input) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException;
}
