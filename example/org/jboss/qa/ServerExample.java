package org.jboss.qa;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.spi.ObjectFactory;

/**
 * Does the application server's part: creates the factory class named by the first argument and
 * asks it for the object bound under each further argument, a JNDI name.
 */
public class ServerExample {

    public static void main(String[] args) throws Exception {
        ObjectFactory factory = (ObjectFactory) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        for (int i = 1; i < args.length; i++) {
            Object found = factory.getObjectInstance(args[i], null, null, new Hashtable<>());
            System.out.println(args[i] + " -> " + describe(found));
        }
    }

    /**
     * Shows an object as JNDI stores it: its class name and the addresses that name a URL.
     */
    private static String describe(Object found) throws Exception {
        Reference ref = found instanceof Referenceable ? ((Referenceable) found).getReference() : (Reference) found;
        StringBuilder text = new StringBuilder(ref.getClassName());
        for (Enumeration<RefAddr> addrs = ref.getAll(); addrs.hasMoreElements();) {
            RefAddr addr = addrs.nextElement();
            if (addr.getType().endsWith("URL")) {
                text.append(' ').append(addr.getType()).append('=').append(addr.getContent());
            }
        }
        return text.toString();
    }
}
