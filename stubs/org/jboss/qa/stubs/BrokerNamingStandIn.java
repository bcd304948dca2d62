package org.jboss.qa.stubs;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.InitialContextFactory;

/**
 * Stand-in for a remote broker's JNDI naming service, shared by the stand-in context factories in
 * stubs/. It reaches no broker: its context answers lookup(String) alone, with a Reference that
 * carries the looked-up name and, as its "URL" address, the provider URL it was given.
 */
public class BrokerNamingStandIn implements InitialContextFactory {

    @Override
    public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
        String providerUrl = (String) environment.get(Context.PROVIDER_URL);
        return new InitialContext(true) {
            @Override
            public Object lookup(String name) {
                Reference found = new Reference(name);
                found.add(new StringRefAddr("URL", providerUrl));
                return found;
            }
        };
    }
}
