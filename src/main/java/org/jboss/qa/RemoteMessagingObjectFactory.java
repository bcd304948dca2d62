/*
 * Resolves a JNDI reference by looking the named object up on a remote broker's naming service.
 * getObjectInstance takes the reference as a string name and strips a local java prefix from it.
 * It then builds a naming environment from the subclass settings, has the subclass map the name,
 * and returns whatever the remote lookup yields.
 */
package org.jboss.qa;

import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

import org.jboss.logging.Logger;

/**
 * Subclasses supply the broker's naming settings and the name mapping. A new remote context is
 * built on every lookup and closed after it.
 */
public abstract class RemoteMessagingObjectFactory implements ObjectFactory {

    private final static Logger log = Logger.getLogger(RemoteMessagingObjectFactory.class);

    protected abstract String getBrokerId();

    protected abstract String getContextFactory();

    protected abstract String getPackagePrefix();

    protected abstract String getProviderUrl();

    protected abstract String getLookupName(String name, String originalName);

    @Override
    public Object getObjectInstance(Object obj, Name name, Context nameCtx,
                                    Hashtable<?, ?> environment) throws Exception {

        log.debugf("[%s] looking for object: %s with name: %s under context: %s and in environment: %s",
                getClass().getName(), obj, name, nameCtx, environment);

        // The reference must be a String; any other type fails this cast.
        String jndi = (String) obj;

        // The unstripped name is kept so getLookupName receives both forms.
        String origJndi = jndi;

        if (jndi.startsWith("java:/") || jndi.startsWith("java/jboss:/") || jndi.startsWith("java:jboss")) {
            // Greedy match up to the last ":/", e.g. "java:/jms/queue/A" becomes "jms/queue/A";
            // "java:jboss/exported/A" has no ":/" and is left for the next line, which yields
            // "exported/A".
            jndi = jndi.replaceFirst("^java.*:/", "");
            jndi = jndi.replaceFirst("^java:jboss/",  "");
        }

        log.debugf("Using JNDI name %s", jndi);
        Properties env = new Properties();

        // Null or empty settings are left out, so InitialContext uses its default source for that
        // property.
        if (getContextFactory() != null && !getContextFactory().isEmpty()) {
            env.put(Context.INITIAL_CONTEXT_FACTORY, getContextFactory());
        }
        if (getPackagePrefix() != null && !getPackagePrefix().isEmpty()) {
            env.put(Context.URL_PKG_PREFIXES, getPackagePrefix());
        }
        if (getProviderUrl() != null && !getProviderUrl().isEmpty()) {
            env.put(Context.PROVIDER_URL, getProviderUrl());
        }
        env.put(Context.SECURITY_AUTHENTICATION, "none");

        Context context = new InitialContext(env);

        String lookupName = getLookupName(jndi, origJndi);

        // Look the object up on the remote broker by its mapped JNDI name
        Object foundObject;
        try {
            foundObject = context.lookup(lookupName);
        } finally {
            // Closing in finally releases the context even when the lookup throws, and the
            // exception still propagates.
            context.close();
        }
        log.debugf("Found an object %s for name %s on remote broker %s", foundObject, lookupName, getBrokerId());
        return foundObject;
    }

}
