/*
 * Checks the three broker object factories by passing each a JNDI name, as ServerExample does, and
 * asserting the result. ActiveMQ must yield an XA connection factory. IBM MQ and TIBCO must yield
 * References whose class name is the broker-side entry and whose "URL" address is the provider
 * URL.
 */
package org.jboss.qa;

import static org.junit.Assert.assertEquals;

import java.util.Hashtable;

import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

import org.apache.activemq.ActiveMQXAConnectionFactory;
import org.junit.Test;

/**
 * Each factory is called as the server calls it; surefire sets the brokers' environment variables.
 */
public class RemoteMessagingObjectFactoryTest {

    /**
     * The name goes in as the object argument, with null name and context and an empty
     * environment, so the factory has only the name string to work from.
     */
    private static Object lookup(ObjectFactory factory, String jndiName) throws Exception {
        return factory.getObjectInstance(jndiName, null, null, new Hashtable<>());
    }

    private static void assertEntry(String name, String url, Object found) {
        // A non-Reference result fails this cast, and a missing "URL" address makes get return
        // null and the next line throw.
        Reference entry = (Reference) found;
        assertEquals(name, entry.getClassName());
        assertEquals(url, entry.get("URL").getContent());
    }

    @Test
    public void activeMQGivesTheXAConnectionFactoryForEveryName() throws Exception {
        ActiveMQObjectFactory factory = new ActiveMQObjectFactory();
        // A java:/ name and a java:jboss/ name must give the same broker URL.
        for (String name : new String[] {"java:/JmsXA", "java:jboss/exported/jms/XA"}) {
            ActiveMQXAConnectionFactory found = (ActiveMQXAConnectionFactory) lookup(factory, name);
            assertEquals("tcp://localhost:61616", found.getBrokerURL());
        }
    }

    @Test
    public void ibmMQGivesXAQCFOnTheChannelForEveryName() throws Exception {
        IBMMQObjectFactory factory = new IBMMQObjectFactory();
        String url = "localhost:1414/SYSTEM.DEF.SVRCONN";
        assertEntry("XAQCF", url, lookup(factory, "java:/queue/A"));
        assertEntry("XAQCF", url, lookup(factory, "java:jboss/jms/B"));
    }

    @Test
    public void tibcoMapsTheRecoveryQueuesAndElseXAQCF() throws Exception {
        TibcoObjectFactory factory = new TibcoObjectFactory();
        String url = "tcp://localhost:7222";
        assertEntry("QRECOVERY.TS", url, lookup(factory, "java:/queue/crashRecoveryQueue"));
        assertEntry("QRECOVERY.MDB.TS", url, lookup(factory, "java:jboss/queue/MDBTriggerQueue"));
        assertEntry("XAQCF", url, lookup(factory, "java:/queue/Other"));
        assertEntry("XAQCF", url, lookup(factory, "java:/JmsXA"));
    }
}
