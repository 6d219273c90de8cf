/*
 * Maps one service invoice document to XML through JAXB field binding: the outer class holds
 * header values and five nested parts, one each for the provider, the taker, the service text, the
 * taxes and the totals, each a static nested class with its own element order. A caller fills an
 * instance through the setters, building each nested part and attaching it, and then hands the
 * tree to a JAXB marshaller. Unmarshalling works the other way round, filling the fields straight
 * from the elements. No method here computes or checks anything, so totals and taxes come out
 * exactly as they were set.
 */
package alnevan.print.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * With FIELD access, JAXB binds every non-static, non-transient field whatever its visibility and
 * ignores the getters and setters. propOrder fixes the element order on output and must name each
 * bound field exactly once, or creating the JAXB context fails. A new field therefore needs a
 * matching entry here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NFSE", propOrder = {
		"nrNfse",
		"dataEmissao",
		"nrRps",
		"competencia",
		"nrNfseSub",
		"codigoVerificacao",
		"localPrestacao",
		"logoBrasao",
		"prestador",
		"tomador",
		"servico",
		"impostos",
		"totais",
		"avisos"
})
public class NFSE {
	
		// The empty type name makes this an anonymous type, declared inline under its element in a
		// generated schema rather than as a named global type. Being static, JAXB can create it
		// through the implicit no-arg constructor without an enclosing NFSE instance.
		@XmlAccessorType(XmlAccessType.FIELD)
	    @XmlType(name = "", propOrder = {
	    		"nomeRazaoSocial",
	    		"nomeFantasia",
	    		"cpfCnpj",
	    		"im",
	    		"municipio",
	    		"logradouro",
	    		"complemento",
	    		"numero",
	    		"bairro",
	    		"uf",
	    		"cep",
	    		"telefone",
	    		"email",
	    		"logo"
	    	})
	    	public static class Prestador {
	    	
	    	// required = true only marks the element as mandatory (minOccurs 1) in a generated
	    	// schema. Unless the marshaller is given a schema to validate against, a null value
	    	// here is simply omitted, with no error.
	    	@XmlElement(required = true)
	    	protected String nomeRazaoSocial;
	    	@XmlElement(required = true)
	    	protected String nomeFantasia;
	    	@XmlElement(required = true)
	    	protected String cpfCnpj;
	    	@XmlElement(required = true)
	    	protected String im;
	    	@XmlElement(required = true)
	    	protected String municipio;
	    	@XmlElement(required = true)
	    	protected String logradouro;
	    	// Without @XmlElement(required), the field is optional in the schema. When it is null,
	    	// no element is written, and when it is absent on input the field stays null.
	    	protected String complemento;
	    	@XmlElement(required = true)
	    	protected String numero;
	    	@XmlElement(required = true)
	    	protected String bairro;
	    	@XmlElement(required = true)
	    	protected String uf;
	    	@XmlElement(required = true)
	    	protected String cep;
	    	protected String telefone;
	    	protected String email;
	    	// Optional here, unlike logoBrasao on NFSE. A null logo writes no element, and a set
	    	// one is written through Imagem's own binding.
	    	protected Imagem logo;

	    	// The accessors below only read or replace the field. JAXB does not call them under
	    	// FIELD access, so any logic added to them would not run during marshalling or
	    	// unmarshalling.
	    	public String getNomeRazaoSocial() {
	    		return nomeRazaoSocial;
	    	}
	    	
	    	public void setNomeRazaoSocial(String value) {
	    		this.nomeRazaoSocial = value;
	    	}
	    	
	    	public String getNomeFantasia() {
	    		return nomeFantasia;
	    	}
	    	
	    	public void setNomeFantasia(String value) {
	    		this.nomeFantasia = value;
	    	}
	    	
	    	public String getCpfCnpj() {
	    		return cpfCnpj;
	    	}
	    	
	    	public void setCpfCnpj(String value) {
	    		this.cpfCnpj = value;
	    	}
	    	
	    	public String getIm() {
	    		return im;
	    	}
	    	
	    	public void setIm(String value) {
	    		this.im = value;
	    	}
	    	
	    	public String getMunicipio() {
	    		return municipio;
	    	}
	    	
	    	public void setMunicipio(String value) {
	    		this.municipio = value;
	    	}
	    	
	    	public String getLogradouro() {
	    		return logradouro;
	    	}
	    	
	    	public void setLogradouro(String value) {
	    		this.logradouro = value;
	    	}
	    	
	    	public String getComplemento() {
	    		return complemento;
	    	}
	    	
	    	public void setComplemento(String value) {
	    		this.complemento = value;
	    	}
	    	
	    	public String getNumero() {
	    		return numero;
	    	}
	    	
	    	public void setNumero(String value) {
	    		this.numero = value;
	    	}
	    	
	    	public String getBairro() {
	    		return bairro;
	    	}
	    	
	    	public void setBairro(String value) {
	    		this.bairro = value;
	    	}
	    	
	    	public String getUf() {
	    		return uf;
	    	}
	    	
	    	public void setUf(String value) {
	    		this.uf = value;
	    	}
	    	
	    	public String getCep() {
	    		return cep;
	    	}
	    	
	    	public void setCep(String value) {
	    		this.cep = value;
	    	}
	    	
	    	public String getTelefone() {
	    		return telefone;
	    	}
	    	
	    	public void setTelefone(String value) {
	    		this.telefone = value;
	    	}
	    	
	    	public String getEmail() {
	    		return email;
	    	}
	    	
	    	public void setEmail(String value) {
	    		this.email = value;
	    	}
	    	
	    	public Imagem getLogo() {
	    		return logo;
	    	}
	    	
	    	public void setLogo(Imagem value) {
	    		this.logo = value;
	    	}
	    	
	    }
	    	
	    	// Also an anonymous, static type. Its propOrder places uf right after municipio and
	    	// before logradouro, while Prestador puts uf after bairro. Each class's output follows
	    	// its own list, not the order of the fields or getters in the source.
	    	@XmlAccessorType(XmlAccessType.FIELD)
	    	@XmlType(name = "", propOrder = {
	    		"nome",
	    		"cpfCnpj",
	    		"im",
	    		"municipio",
	    		"uf",
	    		"logradouro",
	    		"complemento",
	    		"numero",
	    		"bairro",
	    		"cep",
	    		"telefone",
	    		"email"
	    	})
	    	public static class Tomador {
	    	
	    	@XmlElement(required = true)
	    	protected String nome;
	    	@XmlElement(required = true)
	    	protected String cpfCnpj;
	    	// Optional for the taker, though the same-named field is required in Prestador. A
	    	// taker without it produces no im element.
	    	protected String im;
	    	@XmlElement(required = true)
	    	protected String municipio;
	    	@XmlElement(required = true)
	    	protected String uf;
	    	@XmlElement(required = true)
	    	protected String logradouro;
	    	protected String complemento;
	    	@XmlElement(required = true)
	    	protected String numero;
	    	// Private, unlike its neighbours, but FIELD access still binds it the same way. Only
	    	// code outside the class is affected, which must go through getBairro and setBairro.
	    	@XmlElement(required = true)
	    	private String bairro;
	    	@XmlElement(required = true)
	    	protected String cep;
	    	protected String telefone;
	    	protected String email;
	    
	    	public String getNome() {
	    		return nome;
	    	}
	    	
	    	public void setNome(String value) {
	    		this.nome = value;
	    	}
	    	
	    	public String getCpfCnpj() {
	    		return cpfCnpj;
	    	}
	    	
	    	public void setCpfCnpj(String value) {
	    		this.cpfCnpj = value;
	    	}
	    	
	    	public String getIm() {
	    		return im;
	    	}
	    	
	    	public void setIm(String value) {
	    		this.im = value;
	    	}
	    	
	    	public String getMunicipio() {
	    		return municipio;
	    	}
	    	
	    	public void setMunicipio(String value) {
	    		this.municipio = value;
	    	}
	    	
	    	public String getLogradouro() {
	    		return logradouro;
	    	}
	    	
	    	public void setLogradouro(String value) {
	    		this.logradouro = value;
	    	}
	    	
	    	public String getComplemento() {
	    		return complemento;
	    	}
	    	
	    	public void setComplemento(String value) {
	    		this.complemento = value;
	    	}
	    	
	    	public String getNumero() {
	    		return numero;
	    	}
	    	
	    	public void setNumero(String value) {
	    		this.numero = value;
	    	}
	    	
	    	public String getCep() {
	    		return cep;
	    	}
	    	
	    	public void setCep(String value) {
	    		this.cep = value;
	    	}
	    	
	    	public String getTelefone() {
	    		return telefone;
	    	}
	    	
	    	public void setTelefone(String value) {
	    		this.telefone = value;
	    	}
	    	
	    	public String getEmail() {
	    		return email;
	    	}
	    	
	    	public void setEmail(String value) {
	    		this.email = value;
	    	}
	    	
	    	// These accessors sit after the others in the source. Their position does not matter
	    	// because the XML order comes only from propOrder.
	    	public String getUf() {
	    		return uf;
	    	}
	    	
	    	public void setUf(String uf) {
	    		this.uf = uf;
	    	}
	    	
	    	public String getBairro() {
	    		return bairro;
	    	}
	    	
	    	public void setBairro(String bairro) {
	    		this.bairro = bairro;
	    	}
	    }
	    
	    // Holds two mandatory text elements, written in the order service description first, then
	    // activity description.
	    @XmlAccessorType(XmlAccessType.FIELD)
	    @XmlType(name = "", propOrder = {
	    		"descricaoServico",
	    		"descricaoAtividade"
	    		})
	    	public static class Servico {
	    	
	    	@XmlElement(required = true)
	    	protected String descricaoServico;
	    	@XmlElement(required = true)
	    	protected String descricaoAtividade;
	    	
	    	public String getDescricaoServico() {
	    		return descricaoServico;
	    	}
	    	
	    	public void setDescricaoServico(String value) {
	    		this.descricaoServico = value;
	    	}
	    	
	    	public String getDescricaoAtividade() {
	    		return descricaoAtividade;
	    	}
	    	
	    	public void setDescricaoAtividade(String value) {
	    		this.descricaoAtividade = value;
	    	}
	    	
	    }
	    
	    // Mixes nullable Double amounts with String flags. Any Double left null is omitted from
	    // the output, so a zero amount must be set explicitly as 0.0 to appear at all.
	    @XmlAccessorType(XmlAccessType.FIELD)
	    @XmlType(name = "", propOrder = {
	    		"valorServicos",
	    		"descontoIncondicionado",
	    		"descontoCondicionado",
	    		"retencoesFederais",
	    		"outrasRetencoes",
	    		"issRetido",
	    		"valorLiquido",
	    		"naturezaOperacao",
	    		"regimeEspecial",
	    		"simplesNacional",
	    		"incentivadorCultural",
	    		"deducoesPermitidasLei",
	    		"baseCalculo",
	    		"aliquota",
	    		"issReter",
	    		"valorIss"
	    		})
	    	public static class Totais {
	    	
	    	// Boxed so that an unset amount can stay null and be skipped. When set, the JAXB
	    	// reference implementation prints it with String.valueOf. For example, 1500 is written
	    	// as 1500.0 and 10000000 as 1.0E7, which any template reading the XML must allow for.
	    	protected Double valorServicos;
	    	protected Double descontoIncondicionado;
	    	protected Double descontoCondicionado;
	    	protected Double retencoesFederais;
	    	protected Double outrasRetencoes;
	    	protected Double issRetido;
	    	protected Double valorLiquido;
	    	// naturezaOperacao is optional, while the three String fields after it are required in
	    	// the schema.
	    	protected String naturezaOperacao;
	    	@XmlElement(required = true)
	    	protected String regimeEspecial;
	    	@XmlElement(required = true)
	    	protected String simplesNacional;
	    	@XmlElement(required = true)
	    	protected String incentivadorCultural;
	    	protected Double deducoesPermitidasLei;
	    	protected Double baseCalculo;
	    	protected Double aliquota;
	    	// Kept as a String, separate from the Double issRetido above. The two are independent
	    	// fields, and nothing here derives one from the other.
	    	@XmlElement(required = true)
	    	protected String issReter;
	    	// Last in propOrder, so it is the final element of the totals part when set.
	    	protected Double valorIss;
	    	
	    	public Double getValorServicos() {
				return valorServicos;
			}
			
	    	public void setValorServicos(Double valorServicos) {
				this.valorServicos = valorServicos;
			}
	    	
			public Double getDescontoIncondicionado() {
				return descontoIncondicionado;
			}
			
			public void setDescontoIncondicionado(Double descontoIncondicionado) {
				this.descontoIncondicionado = descontoIncondicionado;
			}
			
			public Double getDescontoCondicionado() {
				return descontoCondicionado;
			}
			
			public void setDescontoCondicionado(Double descontoCondicionado) {
				this.descontoCondicionado = descontoCondicionado;
			}
			
			public Double getRetencoesFederais() {
				return retencoesFederais;
			}
			
			public void setRetencoesFederais(Double retencoesFederais) {
				this.retencoesFederais = retencoesFederais;
			}
			
			public Double getOutrasRetencoes() {
				return outrasRetencoes;
			}
			
			public void setOutrasRetencoes(Double outrasRetencoes) {
				this.outrasRetencoes = outrasRetencoes;
			}
			
			public Double getIssRetido() {
				return issRetido;
			}
			
			public void setIssRetido(Double issRetido) {
				this.issRetido = issRetido;
			}
			
			public Double getValorLiquido() {
				return valorLiquido;
			}
			
			public void setValorLiquido(Double valorLiquido) {
				this.valorLiquido = valorLiquido;
			}
			
			public String getNaturezaOperacao() {
				return naturezaOperacao;
			}
			
			public void setNaturezaOperacao(String naturezaOperacao) {
				this.naturezaOperacao = naturezaOperacao;
			}
			
			public String getRegimeEspecial() {
				return regimeEspecial;
			}
			
			public void setRegimeEspecial(String regimeEspecial) {
				this.regimeEspecial = regimeEspecial;
			}
			
			public String getSimplesNacional() {
				return simplesNacional;
			}
			
			public void setSimplesNacional(String simplesNacional) {
				this.simplesNacional = simplesNacional;
			}
			
			public String getIncentivadorCultural() {
				return incentivadorCultural;
			}
			
			public void setIncentivadorCultural(String incentivadorCultural) {
				this.incentivadorCultural = incentivadorCultural;
			}
			
			public Double getDeducoesPermitidasLei() {
				return deducoesPermitidasLei;
			}
			
			public void setDeducoesPermitidasLei(Double deducoesPermitidasLei) {
				this.deducoesPermitidasLei = deducoesPermitidasLei;
			}
			
			public Double getBaseCalculo() {
				return baseCalculo;
			}
			
			public void setBaseCalculo(Double baseCalculo) {
				this.baseCalculo = baseCalculo;
			}
			
			public Double getAliquota() {
				return aliquota;
			}
			
			public void setAliquota(Double aliquota) {
				this.aliquota = aliquota;
			}
			
			public String getIssReter() {
				return issReter;
			}
			
			public void setIssReter(String issReter) {
				this.issReter = issReter;
			}
			
			public Double getValorIss() {
				return valorIss;
			}
			
			public void setValorIss(Double valorIss) {
				this.valorIss = valorIss;
			}
			
			
	    
	    }
	    
		// Each of the five amounts is an optional Double. A null value writes no element, so a
		// document may carry any subset of them, in the listed order.
		@XmlAccessorType(XmlAccessType.FIELD)
	    @XmlType(name = "", propOrder = {
	    		"valorPis",
	    		"valorCofins",
	    		"valorIr",
	    		"valorInss",
	    		"valorCsll"
	    		})
	    	public static class Impostos {
	    	
	    	protected Double valorPis;
	    	protected Double valorCofins;
	    	protected Double valorIr;
	    	protected Double valorInss;
	    	protected Double valorCsll;
	    	
			public Double getValorPis() {
				return valorPis;
			}
			
			public void setValorPis(Double valorPis) {
				this.valorPis = valorPis;
			}
			
			public Double getValorCofins() {
				return valorCofins;
			}
			
			public void setValorCofins(Double valorCofins) {
				this.valorCofins = valorCofins;
			}
			
			public Double getValorIr() {
				return valorIr;
			}
			
			public void setValorIr(Double valorIr) {
				this.valorIr = valorIr;
			}
			
			public Double getValorInss() {
				return valorInss;
			}
			
			public void setValorInss(Double valorInss) {
				this.valorInss = valorInss;
			}
			
			public Double getValorCsll() {
				return valorCsll;
			}
			
			public void setValorCsll(Double valorCsll) {
				this.valorCsll = valorCsll;
			}
	    	
	    	
	    }
	    
		// A primitive int is never null, so the element is always written. If it was never set, 0
		// is output, and an input missing the element also leaves it at 0.
		protected int nrNfse;
	    // XMLGregorianCalendar is written with toXMLFormat, which prints only the fields that are
	    // defined. A value with no time or timezone set therefore comes out as a bare date.
	    @XmlElement(required = true)
	    protected XMLGregorianCalendar dataEmissao;
	    // Like nrNfse, always written, with 0 when unset.
	    protected int nrRps;
	    @XmlElement(required = true)
	    protected String competencia;
	    // Also always present. A 0 here reads the same as a value that was never set, so readers
	    // cannot tell "no substitute number" from an explicit 0.
	    protected int nrNfseSub;
	    // Optional: a null value omits the element.
	    protected String codigoVerificacao;
	    @XmlElement(required = true)
	    protected String localPrestacao;
	    // Required in the schema, yet a null Imagem is still simply left out when no schema
	    // validation is set.
	    @XmlElement(required = true)
	    protected Imagem logoBrasao;
	    // Each nested part below must be built and attached through its setter before marshalling.
	    // The outer object never creates them, so a fresh NFSE has all five as null.
	    @XmlElement(required = true)
	    protected Prestador prestador;
	    @XmlElement(required = true)
	    protected Tomador tomador;
	    @XmlElement(required = true)
	    protected Servico servico;
	    // impostos is written before totais even though its class is declared after Totais,
	    // because propOrder governs the order.
	    @XmlElement(required = true)
	    protected Impostos impostos;
	    @XmlElement(required = true)
	    protected Totais totais;
	    // Optional free text and the last element of the document. A null value leaves it out.
	    protected String avisos;
	    
	    // Returns 0 both when the number was never set and when the input carried 0.
	    public int getNrNfse() {
	        return nrNfse;
	    }
	    
	    public void setNrNfse(int value) {
	        this.nrNfse = value;
	    }

	    public XMLGregorianCalendar getDataEmissao() {
	        return dataEmissao;
	    }

	    public void setDataEmissao(XMLGregorianCalendar value) {
	        this.dataEmissao = value;
	    }
	    
	    public int getNrRps() {
	        return nrRps;
	    }
	    
	    public void setNrRps(int value) {
	        this.nrRps = value;
	    }
	    
	    public String getCompetencia() {
	        return competencia;
	    }
	    
	    public void setCompetencia(String value) {
	        this.competencia = value;
	    }
	    
	    // Returns 0 when no substitute number was given, as the field cannot hold null.
	    public int getNrNfseSub() {
	        return nrNfseSub;
	    }
	    
	    public void setNrNfseSub(int value) {
	        this.nrNfseSub = value;
	    }
	    
	    public String getCodigoVerificacao() {
	        return codigoVerificacao;
	    }
	    
	    public void setCodigoVerificacao(String value) {
	        this.codigoVerificacao = value;
	    }
	    
	    public String getLocalPrestacao() {
	        return localPrestacao;
	    }
	    
	    public void setLocalPrestacao(String value) {
	        this.localPrestacao = value;
	    }
	    
	    public Imagem getLogoBrasao() {
	        return logoBrasao;
	    }

		// Replaces the whole Imagem reference. Passing null removes the element from the next
		// marshalled output.
		public void setLogoBrasao(Imagem value) {
	        this.logoBrasao = value;
	    }
	    
	    public Prestador getPrestador() {
	        return prestador;
	    }

	    public void setPrestador(Prestador value) {
	        this.prestador = value;
	    }
	    
	    public Tomador getTomador() {
	        return tomador;
	    }

	    public void setTomador(Tomador value) {
	        this.tomador = value;
	    }
	    
	    
	    public Servico getServico() {
	        return servico;
	    }

	    public void setServico(Servico value) {
	        this.servico = value;
	    }

	    // Returns the live nested object, not a copy, so changes made to it show up in the next
	    // marshal of this instance.
	    public Impostos getImpostos() {
			return impostos;
		}

		public void setImpostos(Impostos value) {
	        this.impostos = value;
	    }

	    public Totais getTotais() {
			return totais;
		}

		public void setTotais(Totais value) {
	        this.totais = value;
	    }


		// Returns null when no notice text was set or read.
		public String getAvisos() {
			return avisos;
		}


		public void setAvisos(String avisos) {
			this.avisos = avisos;
		}

				
}
