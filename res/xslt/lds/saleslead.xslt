<?xml version="1.0" encoding="UTF-8"?>
<!-- Stellt einen SalesLead (STAR 5) als HTML-Seite dar: jedes Datenfeld mit seinem Pfad -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:star="http://www.starstandard.org/STAR/5">
  <xsl:output method="html" encoding="UTF-8" indent="yes"/>

  <xsl:template match="/">
    <html>
      <head>
        <meta charset="UTF-8"/>
        <title>Lead <xsl:value-of select="//star:SalesLeadDetail[1]/star:ID"/></title>
      </head>
      <body>
        <h1>Lead <xsl:value-of select="//star:SalesLeadDetail[1]/star:ID"/></h1>
        <table border="1" cellpadding="3">
          <xsl:for-each select="//*[not(*) and normalize-space(.) != '']">
            <tr>
              <td>
                <xsl:for-each select="ancestor::*[position() &lt; last()]">
                  <xsl:value-of select="local-name()"/>
                  <xsl:text> / </xsl:text>
                </xsl:for-each>
                <xsl:value-of select="local-name()"/>
              </td>
              <td><xsl:value-of select="."/></td>
            </tr>
          </xsl:for-each>
        </table>
      </body>
    </html>
  </xsl:template>
</xsl:stylesheet>
