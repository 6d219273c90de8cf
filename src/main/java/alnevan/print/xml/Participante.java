/*
 * Holds one party's name, tax identifiers, address and phone as JAXB-bound fields; propOrder fixes
 * the order of the child elements from cnpj to telefone. The class offers getters only, so with
 * field access JAXB fills the protected fields directly when the XML is read.
 */
package alnevan.print.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A party of a DANFE or DACTE (emitter, recipient, carrier, sender, payer), named as in
 * DAMDFE.Emitente.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Participante", propOrder = { "cnpj", "ie", "razaoSocial", "logradouro", "numero", "bairro",
        "cep", "municipio", "uf", "telefone" })
public class Participante {

    // Every identifier and address part is text, so leading zeros and punctuation in values such
    // as cnpj or cep stay as the XML gave them.
    protected String cnpj;
    protected String ie;
    protected String razaoSocial;
    protected String logradouro;
    protected String numero;
    protected String bairro;
    protected String cep;
    protected String municipio;
    // Read by enum constant name, so the element must hold one of the UF codes.
    protected UF uf;
    protected String telefone;

    // Each getter returns the field as unmarshalled, null when its element was absent.
    public String getCnpj() {
        return cnpj;
    }

    public String getIe() {
        return ie;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public String getBairro() {
        return bairro;
    }

    public String getCep() {
        return cep;
    }

    public String getMunicipio() {
        return municipio;
    }

    public UF getUf() {
        return uf;
    }

    public String getTelefone() {
        return telefone;
    }
}
